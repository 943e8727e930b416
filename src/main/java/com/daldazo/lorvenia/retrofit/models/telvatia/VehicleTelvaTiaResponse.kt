/*
 * Holds a vehicle lookup result: an ownership-proof status, a user identification status and a
 * list of vehicle enrollments. Every field has a default, so keys missing from the JSON give empty
 * values instead of errors.
 */
package com.daldazo.lorvenia.retrofit.models.telvatia

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleTelvaTiaResponse(
    @Json(name = "proofOfOwnership") val proofOfOwnership: ProofOfOwnership = ProofOfOwnership(),
    @Json(name = "userIdentification") val userIdentification: UserIdentification = UserIdentification(),
    @Json(name = "vehiclesEnrollments") val vehiclesEnrollments: List<VehiclesEnrollment> = listOf()
) {
    @JsonClass(generateAdapter = true)
    data class ProofOfOwnership(
        @Json(name = "status") val status: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class UserIdentification(
        @Json(name = "status") val status: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class VehiclesEnrollment(
        @Json(name = "isHg3CapabilitiesAvailable") val isHg3CapabilitiesAvailable: Boolean = false,
        @Json(name = "vin") val vin: String = ""
    )
}
