/*
 * Derives a Boolean flow from the selected vehicle and capability status flows.
 */
package com.daldazo.domain.evrovex

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.evrovex.LanveZoCapabilityCheck

class IsLanveZoVisibleUseCase(
    private val getSelectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    private val getCapabilityStatusUseCase: () -> Flow<CapabilityStatus>,
) {
    /**
     * Emits only after both flows have emitted; then each new value from either is paired with the
     * other's latest value and passed to LanveZoCapabilityCheck.
     */
    operator fun invoke(): Flow<Boolean> = combine(
        getSelectedVehicleFlowUseCase(),
        getCapabilityStatusUseCase(),
        LanveZoCapabilityCheck
    )
}
