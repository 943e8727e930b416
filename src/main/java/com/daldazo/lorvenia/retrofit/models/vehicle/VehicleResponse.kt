/*
 * Holds one vehicle record parsed from JSON, where vin, role, enrollmentStatus and capabilities
 * are required and tags falls back to an empty list when absent.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleResponse(
    val vin: String,
    val role: String,
    val nickname: String?,
    val model: String?,
    val enrollmentStatus: String,
    val userRoleStatus: String?,
    val images: VehicleImageResponse?,
    val coUsers: List<VehicleCoUserResponse>?,
    val capabilities: List<VehicleCapabilityResponse>,
    val devicePlatform: String?,
    val tags: List<String> = emptyList(),
    val brandCode: String?
)
