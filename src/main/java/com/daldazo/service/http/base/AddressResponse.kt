package com.daldazo.service.http.base

import com.squareup.moshi.JsonClass

/**
 * A POI's postal address as the backend sends it; every part may be missing.
 */
@JsonClass(generateAdapter = true)
data class AddressResponse(
    val city: String?,
    val country: String?,
    val street: String?,
    val postcode: String?,
)
