/*
 * Serializable snapshot bundling capture timestamp, mileage and WarningLight entries, all
 * nullable.
 */
package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

@Serializable
data class WarningLights(
    val carCapturedTimestamp: String?,
    val mileageKm: Int?,
    val warningLights: List<WarningLight>?
)
