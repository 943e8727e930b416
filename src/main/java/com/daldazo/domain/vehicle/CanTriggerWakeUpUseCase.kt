/*
 * Builds a flow of whether a manual wake-up may be triggered for the selected vehicle. It
 * recomputes whenever the non-null selected vehicle or the repository's wake-up status changes,
 * and applies a five-minute cooldown since the last manual wake-up.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.vehicle.WakeUpStatus
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.CalvaZaRepository
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

const val MANUAL_TRIGGER_WAKE_UP_TIMEOUT_IN_MINUTES = 5L

class CanTriggerWakeUpUseCase(
    private val calvaZaRepository: CalvaZaRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val timeStampProvider: () -> Long
) {

    operator fun invoke(): Flow<Boolean> {
        return combine(
            selectedVehicleRepository.vehicleFlow.filterNotNull(),
            calvaZaRepository.wakeUpStatus
        ) { vehicle, wakeUpStatus ->
            when (wakeUpStatus) {
                // A failure for the same VIN allows an immediate retry with no cooldown. A success
                // or failure for another VIN yields false.
                WakeUpStatus.Idle -> hasTimeoutPassed(vehicle.vin)
                is WakeUpStatus.Failure -> wakeUpStatus.vin == vehicle.vin
                is WakeUpStatus.Success ->
                    if (wakeUpStatus.vin == vehicle.vin) hasTimeoutPassed(vehicle.vin) else false
            }
        }
    }

    // A missing last manual wake-up counts as timestamp 0, so the timeout has passed
    fun hasTimeoutPassed(vin: String): Boolean {
        val lastManualWakeUp = calvaZaRepository.getLastManualWakeUpForVin(vin) ?: 0L
        // Example: a last manual wake-up 2 minutes ago gives 120,000 >= 300,000, which is false.
        // At exactly 5 minutes it becomes true.
        return timeStampProvider() - lastManualWakeUp >=
                Duration.ofMinutes(MANUAL_TRIGGER_WAKE_UP_TIMEOUT_IN_MINUTES).toMillis()
    }
}
