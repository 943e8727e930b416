package com.daldazo.domain.app

import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ShouldEducateGuestUserUseCase(
    val appRepository: AppRepository,
    val selectedVehicleRepository: SelectedVehicleRepository
) : () -> Flow<Boolean> {

    override operator fun invoke() : Flow<Boolean> =
            selectedVehicleRepository.vehicleFlow.distinctUntilChanged().combine(
            appRepository.getLastDisplayedGuestInfoForVin()
    ) { vehicle, lastDisplayedGuestInfoForVinItem ->
        when {
            // No education without a user-selected vehicle that has a non-blank VIN.
            !vehicle.isUserSelected() || vehicle.vin.isNullOrBlank() -> false
            // Show again when nothing is recorded, or the record belongs to another VIN or user;
            // otherwise show only if not yet displayed once.
            lastDisplayedGuestInfoForVinItem == null -> true
            lastDisplayedGuestInfoForVinItem.vin != vehicle.vin -> true
            lastDisplayedGuestInfoForVinItem.userId != vehicle.userId -> true
            else -> !lastDisplayedGuestInfoForVinItem.displayedOncePerUser
        }
    }
}
