/*
 * Holds a dealer's brand, country and partner number as strings, and Moshi maps partnerNumber to
 * the partner_number key through a generated adapter.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CyreTroIdRequest(
    @Json(name = "brand") val brand: String,
    @Json(name = "country") val country: String,
    @Json(name = "partner_number") val partnerNumber: String,
) {
    // Renders the request in its JSON wire form
    override fun toString(): String =
        "{\"brand\":\"$brand\", \"country\":\"$country\", \"partner_number\":\"$partnerNumber\"}"
}
