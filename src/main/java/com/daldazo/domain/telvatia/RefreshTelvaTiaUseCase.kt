/*
 * Triggers a single status refresh for the selected vehicle. The rollout flag, user id, selected
 * vehicle and VIN must all be present. If any is missing, invoke returns without calling
 * refreshStatus.
 */
package com.daldazo.domain.telvatia

import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import kotlinx.coroutines.flow.first

class RefreshTelvaTiaUseCase(
    private val profileRepository: ProfileRepository,
    private val isHg3TelvaTiaCountriesRolloutEnabledUseCase: () -> Boolean,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val vehicleTelvaTiaRepository: VehicleTelvaTiaRepository
) {
    suspend operator fun invoke() {
        if (!isHg3TelvaTiaCountriesRolloutEnabledUseCase.invoke()) return

        val user = profileRepository.user ?: return
        val userId = user.id ?: return
        val selectedVehicle = selectedVehicleRepository.vehicleFlow.first() ?: return
        // Unlike the periodic use case, a vehicle with no VIN skips the refresh here.
        val vin = selectedVehicle.vin ?: return

        vehicleTelvaTiaRepository.refreshStatus(userId, vin)
    }
}
