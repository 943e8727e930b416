/*
 * Turns each emission of the capability-status flow into an MdkCapabilityStatus for the
 * MobileDeviceKey capability, and calls the enabled check again on every emission. The result is
 * NotAvailable when that check is false or the capability is absent.
 */
package com.daldazo.domain.vehicle.mdk

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMdkCapabilityStatusUseCase(
    private val getCapabilityStatusFlowUseCase: () -> Flow<CapabilityStatus?>,
    private val isMobileDeviceKeyEnabledUseCase: () -> Boolean
) {
    operator fun invoke(): Flow<MdkCapabilityStatus> =
        getCapabilityStatusFlowUseCase().map { capabilityStatus ->
            val theftProtection = capabilityStatus?.getCapabilityById(Capability.MobileDeviceKey)
            if (isMobileDeviceKeyEnabledUseCase() && theftProtection != null) {
                // The checks run in this order and the first match wins. A capability that is both
                // license-invalid and disabled therefore yields LicenseInvalid, so reordering the
                // branches changes the results.
                when {
                    theftProtection.isLicenseInvalid() -> MdkCapabilityStatus.LicenseInvalid
                    theftProtection.isDisabled() -> MdkCapabilityStatus.DisabledByUser
                    theftProtection.isDeactivated() ||
                    theftProtection.isOperationMissing() ||
                    theftProtection.isServiceMissing() -> MdkCapabilityStatus.Deactivated
                    theftProtection.hasInsufficientRights() -> MdkCapabilityStatus.InsufficientRights
                    theftProtection.hasInsufficientSecurityLevel() -> MdkCapabilityStatus.InsufficientSecurityLevel
                    else -> MdkCapabilityStatus.Available
                }
            } else {
                // This branch is also reached when the upstream flow emits null.
                MdkCapabilityStatus.NotAvailable
            }
        }
}
