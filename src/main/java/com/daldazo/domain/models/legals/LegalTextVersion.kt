/*
 * Pairs a legal text URL with its locale fields and optional, nullable major and minor version
 * numbers.
 */
package com.daldazo.domain.models.legals

data class LegalTextVersion(
        val country: String,
        val language: String,
        val locale: String,
        val major: Int?,
        val minor: Int?,
        val url: String
)
