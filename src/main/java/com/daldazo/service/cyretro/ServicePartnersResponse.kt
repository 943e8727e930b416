/*
 * Holds the dealer list parsed from the dealers JSON key.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicePartnersResponse(
    @Json(name = "dealers")
    val servicePartners: List<CyreTroResponse>,
)
