/*
 * Address and coordinates mapped by Moshi; cpoiId and addressDetails are optional and default to
 * null.
 */
package com.daldazo.domain.models.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteData(
    val address: String,
    val addressCoordinate: CoordinatesData,
    val cpoiId: String? = null,
    val addressDetails: AddressDetailsData? = null,
)
