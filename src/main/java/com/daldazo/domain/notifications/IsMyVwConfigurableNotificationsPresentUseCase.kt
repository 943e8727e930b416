/*
 * Reports whether the selected vehicle's capability status contains any capability in
 * myVwConfigurableNotificationSettings, judged from the first status emitted.
 */
package com.daldazo.domain.notifications

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.firstOrNull
import java.util.EnumSet

class IsMyVwConfigurableNotificationsPresentUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository
) {
    suspend operator fun invoke(): Boolean {
        // Returns false when the flow emits nothing or its first value is null.
        return (selectedVehicleRepository.capabilityStatusFlow.firstOrNull() ?: return false)
            .let { capabilityStatus ->
                var result = false
                // Only presence is checked, not availability. Once one lookup is non-null, result
                // stays true; the remaining lookups still run.
                myVwConfigurableNotificationSettings.forEach { capability ->
                    result = result || capabilityStatus.getCapabilityById(capability) != null
                }
                result
            }
    }

    companion object {
        /**
         * Adding a capability to this set makes its presence alone enough for invoke to return
         * true.
         */
        internal val myVwConfigurableNotificationSettings =
            EnumSet.of(
                Capability.Geofence,
                Capability.SpeedAlert,
                Capability.TheftWarn
            )
    }
}
