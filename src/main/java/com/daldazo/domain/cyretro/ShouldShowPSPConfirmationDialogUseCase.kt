/*
 * Exposes a Boolean flow for showing the service-partner confirmation dialog, built from three
 * sources. The sources are the selected vehicle's capability status, the automatic-scheduling
 * switch and the favorite-partner lookup.
 */
package com.daldazo.domain.cyretro

import com.daldazo.domain.models.remoteconfig.DismissSmartCardItem
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ShouldShowPSPConfirmationDialogUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val isAutomaticServiceSchedulingEnabledUseCase: () -> DismissSmartCardItem,
    private val selectedVehicleFavoriteCyreTroFlow: () -> Flow<Result<CyreTro>>,
) {
 operator fun invoke(): Flow<Boolean> =
    combine(
        selectedVehicleRepository.capabilityStatusFlow,
        isAutomaticServiceSchedulingEnabledUseCase.asFlow().map { it.isEnabled },
        selectedVehicleFavoriteCyreTroFlow(),
    ) { vehicle, automaticServiceSchedulingEnabled, pspResult ->
        pspResult.isFailure &&
            vehicle?.anyDynamicRs == true &&
            automaticServiceSchedulingEnabled
    }
}
