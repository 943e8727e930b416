/*
 * Describes the state of waking a vehicle: idle, or a timestamped success or failure tied to one
 * VIN.
 */
package com.daldazo.domain.models.vehicle

sealed interface WakeUpStatus {
    object Idle : WakeUpStatus

    data class Success(
        val timestamp: Long,
        val vin: String,
        val isManualWakeUp: Boolean = false,
    ) : WakeUpStatus

    data class Failure(
        val timestamp: Long,
        val vin: String,
    ) : WakeUpStatus
}
