/*
 * Holds street-level address parts read from JSON, and any of these fields may be null.
 */
package com.daldazo.service.http.places

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailsResponse(
    val city: String?,
    val country: String?,
    val street: String?,
    val streetNumber: String?,
    val postcode: String?
)
