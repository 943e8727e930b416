/*
 * Reports whether the selected vehicle still lacks consent for the PredictiveWakeUpConsent
 * capability, reading only the first value of the capability status flow.
 */
package com.daldazo.domain.vehicle.ixlavik

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.first

public class IsIxlaVikMissingUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        val capabilityStatus = selectedVehicleRepository.capabilityStatusFlow.first()

        // A null status, an absent capability or a null result all give false.
        return capabilityStatus?.getCapabilityById(Capability.PredictiveWakeUpConsent)?.isMissingConsent() ?: false
    }
}
