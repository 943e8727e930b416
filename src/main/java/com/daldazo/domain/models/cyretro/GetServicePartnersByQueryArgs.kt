/*
 * Input for a text search, optionally anchored by latitude and longitude.
 */
package com.daldazo.domain.models.cyretro

data class GetServicePartnersByQueryArgs(
    val query: String,
    val latitude: Double? = null,
    val longitude: Double? = null
)
