package com.daldazo.service.geocoder

/**
 * The address the platform geocoder found for a position or a name; every part may be missing.
 */
data class GeocoderAddress(
    val city: String?,
    val country: String?,
    val countryCode: String?,
    val state: String?,
    val street: String?,
    val houseNumber: String?,
    val zipCode: String?,
)
