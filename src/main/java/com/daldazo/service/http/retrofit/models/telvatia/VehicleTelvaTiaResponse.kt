/*
 * Models a JSON response with two status objects and a list of vehicle enrollments. Every field
 * has a default, so a missing key gives an empty nested object, a null status, an empty list,
 * false or an empty string.
 */
package com.daldazo.service.http.retrofit.models.telvatia

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleTelvaTiaResponse(
    @Json(name = "proofOfOwnership")
    val proofOfOwnership: ProofOfOwnership = ProofOfOwnership(),
    @Json(name = "userIdentification")
    val userIdentification: UserIdentification = UserIdentification(),
    @Json(name = "vehiclesEnrollments")
    val vehiclesEnrollments: List<VehiclesEnrollment> = listOf()
) {
    @JsonClass(generateAdapter = true)
    data class ProofOfOwnership(
        @Json(name = "status")
        val status: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class UserIdentification(
        @Json(name = "status")
        val status: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class VehiclesEnrollment(
        @Json(name = "isHg3CapabilitiesAvailable")
        val isHg3CapabilitiesAvailable: Boolean = false,
        @Json(name = "vin")
        val vin: String = ""
    )
}
