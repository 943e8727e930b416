/*
 * Serializable snapshot of a vehicle's range, holding a non-null list of per-engine charge and
 * remaining-range readings next to an optional overall total.
 */
package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.base.Distance
import com.daldazo.domain.models.vehicle.Vehicle
import kotlinx.serialization.Serializable

@Serializable
data class RangeStatus(
    val vehicleType: Vehicle.VehicleType?,
    val engines: List<Engine>,
    val totalRange: Distance?
) {
    /**
     * One entry per engine, where any reading may be null.
     */
    @Serializable
    data class Engine(
        val type: Vehicle.EngineType?,
        val currentStateOfChargeInPercentage: Int?,
        val remainingRange: Distance?
    )
}
