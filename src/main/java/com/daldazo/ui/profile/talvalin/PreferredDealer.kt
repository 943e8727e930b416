/*
 * Serializable value made of three non-null strings: country, brand and partnerNumber.
 */
package com.daldazo.ui.profile.talvalin

import kotlinx.serialization.Serializable

@Serializable
data class PreferredDealer(
    val country: String,
    val brand: String,
    val partnerNumber: String
)
