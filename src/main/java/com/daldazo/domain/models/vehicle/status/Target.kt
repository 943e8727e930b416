/*
 * Serializable pair of optional charging settings and low-voltage battery status, each nullable.
 */
package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

@Serializable
data class Target(
    val chargingSettings: ChargingSettings?,
    val lowVoltageBatteryStatus: LowVoltageBatteryStatus?,
)
