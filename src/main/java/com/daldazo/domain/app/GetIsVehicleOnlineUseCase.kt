/*
 * Maps each vehicle status result to the vehicle's online state: true or false from the connection
 * state, or null when unknown.
 */
package com.daldazo.domain.app

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetIsVehicleOnlineUseCase(
    private val vehicleStatusUseCase: () -> Flow<AsyncResult<VehicleStatus>>,
    private val isVehicleOfflineStateEnabledUseCase: () -> Boolean,
) : () -> Flow<Boolean?> {
    override fun invoke(): Flow<Boolean?> = vehicleStatusUseCase().map {
        // Null when the result has no value or no readiness.
        val readiness = it.value?.readiness
        // The online state is only reported while the offline state feature is enabled
        val offlineStateEnabledForTransportationMode = isVehicleOfflineStateEnabledUseCase()
        if (offlineStateEnabledForTransportationMode && readiness != null) {
            // A missing connection state also yields null.
            readiness.connectionState?.isOnline
        } else {
            null
        }
    }
}
