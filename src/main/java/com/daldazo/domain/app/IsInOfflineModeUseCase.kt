/*
 * Turns the stream of all vehicle disabled reasons into a stream that is true whenever OfflineMode
 * is among them.
 */
package com.daldazo.domain.app

import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsInOfflineModeUseCase(
    private val getAllDisabledReasonsForVehicleUseCase: GetAllDisabledReasonsForVehicleUseCase
) : () -> Flow<Boolean> {
    override fun invoke(): Flow<Boolean> {
        // An empty list of reasons maps to false.
        return getAllDisabledReasonsForVehicleUseCase().map { listOfDisabledReasons ->
            listOfDisabledReasons.any { disabledReason ->
                disabledReason == CapabilityServiceStatus.OfflineMode
            }
        }
    }
}
