package com.daldazo.domain.vehicle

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

    /**
     * Re-evaluates whenever the vehicle or the wake-up status changes; null vehicles are skipped.
     */
    operator fun invoke(): Flow<Boolean> {
        return combine(
            selectedVehicleRepository.vehicleFlow.filterNotNull(),
            calvaZaRepository.wakeUpStatus
        ) { vehicle, wakeUpStatus ->
            val doorsWindowsLocked = with(vehicle.doorsOverview) {
                (overallDoorStatus == DoorStatus.LOCKED) && (overallWindowStatus == WindowStatus.CLOSED)
            }
            doorsWindowsLocked && vehicle.isNotMoving &&
                    when (wakeUpStatus) {
                        is WakeUpAction.TriggerWakeUpState -> true
                        is WakeUpAction.LastWakeUpState -> {
                            // The timeout applies only after a successful wake-up; after a failed
                            // one a retry is allowed at once.
                            if (wakeUpStatus.isWakeUpSuccessFul)
                                hasTimeoutPassed(vehicle.vin)
                            else
                                true
                        }
                    }
        }
    }

    // A missing last manual wake-up counts as timestamp 0, so the timeout has passed
    private fun hasTimeoutPassed(vin: String): Boolean {
        val lastManualWakeUp = calvaZaRepository.getLastManualWakeUpForVin(vin) ?: 0L
        // Inclusive: the limit is 300000 ms, so a wake-up at 1000000 allows a new one from
        // 1300000.
        return timeStampProvider() - lastManualWakeUp >=
                Duration.ofMinutes(MANUAL_TRIGGER_WAKE_UP_TIMEOUT_IN_MINUTES).toMillis()
    }
}
