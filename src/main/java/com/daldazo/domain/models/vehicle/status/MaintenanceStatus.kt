/*
 * Holds a vehicle's inspection and oil service due figures plus its mileage.
 */
package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization can encode and decode it, and every field may be null.
 */
@Serializable
data class MaintenanceStatus(
    val carCapturedTimestamp: String?,
    val inspectionDueDays: Int?,
    val inspectionDueKm: Int?,
    val oilServiceDueDays: Int?,
    val oilServiceDueKm: Int?,
    val mileageKm: Int?
)
