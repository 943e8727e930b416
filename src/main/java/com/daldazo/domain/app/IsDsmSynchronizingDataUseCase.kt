/*
 * Derives two boolean flows from the capability status stream returned by the injected function.
 * One reports whether any capability lists the data saving mode status. The other reports whether
 * charging is in data saving mode once higher-priority disabled reasons are ruled out. Each method
 * call invokes the supplier again.
 */
package com.daldazo.domain.app

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class IsDsmSynchronizingDataUseCase(
    private val capabilityStatusUseCase: () -> Flow<CapabilityStatus?>,
) {
    /**
     * Any one of these reasons outranks data saving mode; the chain stops at the first true check.
     */
    private fun VehicleCapability.hasDisabledReasonWithMorePriority(): Boolean {
        return isOffline() ||
            isLimitedFeature() ||
            isOperationMissing() ||
            isServiceMissing() ||
            hasInsufficientRights() ||
            hasInsufficientUserRole() ||
            isLocationDataDisabled() ||
            isDisabledByUserDeprecated() ||
            isOneConnectedInfotainmentAtAndroid() ||
            isDisabledFromVehicle() ||
            isDisabled() ||
            isLicenseInvalid() ||
            hasInsufficientSecurityLevel()
    }

    /** Checks if vehicle has dsm capability to be able to go in synchronizing data state */
    fun hasDataSavingModeCapability(): Flow<Boolean> {
        // mapNotNull drops null statuses and null capability lists, so nothing is emitted for them
        // rather than false.
        return capabilityStatusUseCase().mapNotNull { it?.capabilities }.map { wrappers ->
            wrappers.any { wrapper ->
                wrapper.status.any {
                    it == CapabilityServiceStatus.DataSavingMode
                }
            }
        }
    }

    /** Checks if dsm is on based on capability priority logic; **/
    fun withCapabilityPriority(): Flow<Boolean> {
        // Unlike hasDataSavingModeCapability, a null status still emits, and yields false.
        return capabilityStatusUseCase().map { capStatus ->
            val charging = capStatus?.getCapabilityById(Capability.Charging)

            // For example, charging that is offline and also in data saving mode gives false.
            if (charging == null ||
                charging.hasDisabledReasonWithMorePriority()
            ) {
                return@map false
            }
            charging.isDataSavingMode()
        }
    }
}
