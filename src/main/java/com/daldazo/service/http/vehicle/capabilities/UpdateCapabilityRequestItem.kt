package com.daldazo.service.http.vehicle.capabilities

import com.squareup.moshi.JsonClass

/**
 * One entry of the user capabilities update: which capability, and whether it is enabled.
 */
@JsonClass(generateAdapter = true)
data class UpdateCapabilityRequestItem(
    val enabled: Boolean,
    val capabilityId: String,
)
