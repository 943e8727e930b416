/*
 * Maps one vehicle capability, together with the user's role and identification status, to the
 * feature state shown for it. The checks run in a fixed order, so the first match wins. An
 * unusable capability gives NotAvailable and an invalid license gives DisabledByLicense. After
 * that come identification status, then rights and role, then vehicle or user disabling, and
 * otherwise Available.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.toFeatureState
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.vehicle.capabilities.GetCapabilityIdentificationStatusUseCase

class ProcessHG3CheckUseCase(
    private val getCapabilityIdentificationStatusUseCase: GetCapabilityIdentificationStatusUseCase,
) {

    data class Args(
        val capabilityIdToCheck: Capability,
        val capabilityStatus: CapabilityStatus?,
        val userRoleStatus: Role?,
        val autoIdentStatus: AsyncResult<TelvaTiaStatus>?
    )

    operator fun invoke(args: Args): VehicleFeatureItemCapabilityState {
        val isSecondaryUser = args.userRoleStatus == Role.SecondaryUser
        val capabilityById = args.capabilityStatus?.getCapabilityById(args.capabilityIdToCheck)
        /**
         * If the capability or its flag is null, disabling counts as allowed. This value is used
         * only by the user-disabled branch.
         */
        val allowedToDisable = capabilityById?.userDisablingAllowed ?: true

        /**
         * This is computed before the null checks below, so the delegate may receive a null
         * capability. A non-null result takes precedence over every check after the license check.
         */
        val capabilityIdentificationStatus =
            getCapabilityIdentificationStatusUseCase(
                GetCapabilityIdentificationStatusUseCase.Args(
                capabilityById,
                args.userRoleStatus,
                args.autoIdentStatus
            )
            )

        /**
         * These are null when the capability is absent, which is why they are compared with ==
         * true.
         */
        val hasInsufficientUserRole = capabilityById?.hasInsufficientUserRole()
        val hasInsufficientSecurityLevel = capabilityById?.hasInsufficientSecurityLevel()

        /**
         * Vehicle disabling is checked before user disabling, so a capability disabled both ways
         * reports userDisablingAllowed = false.
         */
        return when {
            args.capabilityStatus == null -> VehicleFeatureItemCapabilityState.NotAvailable
            capabilityById == null -> VehicleFeatureItemCapabilityState.NotAvailable
            // capability is deactivated
            capabilityById.isDeactivated() -> VehicleFeatureItemCapabilityState.NotAvailable
            // capability is offline
            capabilityById.isOffline() -> VehicleFeatureItemCapabilityState.NotAvailable
            // Service is missing
            capabilityById.isServiceMissing() -> VehicleFeatureItemCapabilityState.NotAvailable
            // service partially or locked
            capabilityById.isLimitedFeature() -> VehicleFeatureItemCapabilityState.NotAvailable
            // operation not allowed
            capabilityById.isOperationMissing() -> VehicleFeatureItemCapabilityState.NotAvailable
            // license invalid
            capabilityById.isLicenseInvalid() -> VehicleFeatureItemCapabilityState.DisabledByLicense
            // This branch skips the rights check below, so such a capability is judged only by
            // role and security level.
            capabilityIdentificationStatus != null -> {
                when {
                    // Role is checked first, so insufficient role plus insufficient security level
                    // gives NotAvailable, not DisabledByHG3.
                    hasInsufficientUserRole == true -> VehicleFeatureItemCapabilityState.NotAvailable
                    // Only a security-level shortfall gives DisabledByHG3; isSecondaryUser is
                    // set for secondary users.
                    hasInsufficientSecurityLevel == true -> VehicleFeatureItemCapabilityState.DisabledByHG3(
                        capabilityIdentificationStatus.getIdentificationStatusStep(),
                        isSecondaryUser = isSecondaryUser
                    )
                    else -> capabilityIdentificationStatus.toFeatureState()
                }
            }
            // insufficient rights
            capabilityById.hasInsufficientRights() -> VehicleFeatureItemCapabilityState.NotAvailable
            // user role not allowed
            hasInsufficientUserRole == true -> VehicleFeatureItemCapabilityState.NotAvailable

            // disabled capability based on vehicle settings
            capabilityById.isDisabledFromVehicle() -> {
                // Disabling from the vehicle always reports userDisablingAllowed as false, unlike
                // the user-setting case below.
                VehicleFeatureItemCapabilityState.DisabledByUser(userDisablingAllowed = false)
            }
            // disabled capability based on user settings
            capabilityById.isDisabled() -> {
                // A null userDisablingAllowed on the capability gives
                // DisabledByUser(userDisablingAllowed = true).
                VehicleFeatureItemCapabilityState.DisabledByUser(userDisablingAllowed = allowedToDisable)
            }

            else -> VehicleFeatureItemCapabilityState.Available
        }
    }

}
