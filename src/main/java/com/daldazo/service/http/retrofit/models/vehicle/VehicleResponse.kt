/*
 * Holds one vehicle record read from JSON: vin, role, enrollmentStatus and capabilities are
 * required, and the other fields may be null.
 */
package com.daldazo.service.http.retrofit.models.vehicle

import com.squareup.moshi.JsonClass

/**
 * Moshi resolves VehicleResponseJsonAdapter for this class; tags falls back to an empty list when
 * the JSON omits it.
 */
@JsonClass(generateAdapter = true)
public data class VehicleResponse(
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
