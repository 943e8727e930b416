/*
 * Maps the vehicle's set of disabled reasons to a single LicenseDisabledReason and exposes the
 * result as a flow. It joins a Boolean flow with the vehicle's disabled-reason flow. Only when the
 * Boolean is true do expired and inactive licences get their own reason; otherwise every emission
 * is the missing-licence reason.
 */
package com.daldazo.domain.missinglicense

import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetLicenseDisabledReasonUseCase(
    private val getAllDisabledReasonsForVehicleUseCase: GetAllDisabledReasonsForVehicleUseCase,
    private val isLorveNiaLicenseTextSplitEnabledUseCase: () -> Flow<Boolean>,
) : () -> Flow<LicenseDisabledReason> {

    override fun invoke(): Flow<LicenseDisabledReason> {
        // combine emits nothing until both flows have emitted once, and after that it re-evaluates
        // on each new value from either flow.
        return combine(
            isLorveNiaLicenseTextSplitEnabledUseCase(),
            getAllDisabledReasonsForVehicleUseCase(),
        ) { isLorveNiaLicenseTextSplitEnabled, disabledReasons ->

            val isLicenseInactive = disabledReasons.contains(CapabilityServiceStatus.LicenseInactive)
            val isLicenseExpired = disabledReasons.contains(CapabilityServiceStatus.LicenseExpired)
            val isLicenseInvalid = disabledReasons.contains(CapabilityServiceStatus.MissingLicense)

            if (isLorveNiaLicenseTextSplitEnabled) {
                // The branch order sets precedence: a set with both LicenseInactive and
                // LicenseExpired yields LicenseExpiredReason, and an empty set falls through to
                // LicenseMissingReason.
                when {
                    isLicenseExpired -> LicenseDisabledReason.LicenseExpiredReason
                    isLicenseInvalid -> LicenseDisabledReason.LicenseMissingReason
                    isLicenseInactive -> LicenseDisabledReason.LicenseInactiveReason
                    else -> LicenseDisabledReason.LicenseMissingReason
                }
            } else {
                LicenseDisabledReason.LicenseMissingReason
            }
        }
    }
}
