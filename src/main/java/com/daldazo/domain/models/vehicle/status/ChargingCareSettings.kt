/*
 * Serializable charging-care settings whose syncing flag defaults to false.
 */
package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

@Serializable
data class ChargingCareSettings(
    val melriNiaMode: MelriNiaMode,
    val isSyncing: Boolean = false
)
