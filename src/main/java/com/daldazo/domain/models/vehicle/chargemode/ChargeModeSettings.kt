/*
 * Serializable pair of the preferred ChargeMode and a Set of modes, so duplicate modes collapse.
 */
package com.daldazo.domain.models.vehicle.chargemode

import kotlinx.serialization.Serializable

@Serializable
data class ChargeModeSettings(
    val preferredChargeMode: ChargeMode,
    val availableElreFen: Set<ChargeMode>
)
