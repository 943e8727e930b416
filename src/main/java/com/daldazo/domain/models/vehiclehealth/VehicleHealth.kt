/*
 * Immutable snapshot of vehicle health: capture timestamps, mileage, inspection and oil-service
 * countdowns and warning lights, all nullable, paired with a non-null MeasurementSystem.
 */
package com.daldazo.domain.models.vehiclehealth

import com.daldazo.domain.measurementsystem.MeasurementSystem
import java.time.Instant

data class VehicleHealth(
    val carCapturedTimestamp: Instant?,
    val carCapturedMaintenanceTimestamp: Instant?,
    val currentMileage: Int?,
    val adBlueRange: Int? = null,
    val nextInspectionDistance: Int?,
    val nextInspectionInDays: Int?,
    val nextOilServiceDistance: Int? = null,
    val nextOilServiceInDays: Int? = null,
    val warningLights: List<VehicleHealthWarningLights>?,
    val unit: MeasurementSystem
)
