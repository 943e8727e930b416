package com.daldazo.domain.notification

import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.service.storage.stores.PushNotificationsPermissionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ShouldShowFirstTimeNotificationPopUp(
    private val pushStore: PushNotificationsPermissionStore,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val garageRepository: GarageRepository,
) {
    /**
     * Re-evaluates whenever either the selected vehicle or the garage emits.
     */
    operator fun invoke(): Flow<Boolean> = selectedVehicleRepository.vehicleFlow.combine(garageRepository.garageFlow) { vehicleId, garage ->
        if (!vehicleId.isNullOrBlank()) {
            val vehicle = garage?.findVehicleById(vehicleId)

            // A missing garage, an unknown vehicle or a null isBevOrPhev all give false. Only BEV
            // or PHEV vehicles consult the stored flag.
            vehicle?.isBevOrPhev?.let { isBevOrPhev ->
                if (isBevOrPhev) {
                    pushStore.getShouldShowFirstTimePopUp()
                } else {
                    false
                }
            } ?: false
        } else {
            false
        }
    }
}
