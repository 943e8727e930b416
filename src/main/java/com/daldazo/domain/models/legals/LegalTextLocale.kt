/*
 * Holds a locale string alongside its language and country, unchecked against each other.
 */
package com.daldazo.domain.models.legals

data class LegalTextLocale(
        val locale: String,
        val language: String,
        val country: String
)
