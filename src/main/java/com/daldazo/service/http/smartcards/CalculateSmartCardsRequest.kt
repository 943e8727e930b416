/*
 * Defines the JSON request body for calculating smart cards: a garage that holds a list of
 * vehicles, plus a user profile. Each class is marked for Moshi to build its own adapter.
 */
package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculateSmartCardsRequest(
    val garage: Garage,
    val profile: Profile,
) {
    @JsonClass(generateAdapter = true)
    data class Garage(
        val vehicles: List<SmartCardsRequestVehicle>,
    )

    @JsonClass(generateAdapter = true)
    data class Profile(
        val userId: String,
        val dateOfBirth: String?,
        val emailAddresses: List<String>,
        val firstName: String,
        val lastName: String,
        val nickName: String,
        val marketCountryCode: String,
    )

    @JsonClass(generateAdapter = true)
    data class SmartCardsRequestVehicle(
        val vin: String,
        val role: String,
        val nickname: String,
        val model: String?,
        val enrollmentStatus: String,
    )
}
