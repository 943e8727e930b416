/*
 * Carries one address as five nullable strings, read and written as JSON through Moshi.
 */
package com.daldazo.domain.models.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailsData(
    val city: String?,
    val country: String?,
    val stateAbbreviation: String?,
    val street: String?,
    val zipCode: String?
)
