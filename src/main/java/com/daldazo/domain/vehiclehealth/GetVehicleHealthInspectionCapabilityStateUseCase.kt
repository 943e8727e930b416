/*
 * Turns a vehicle's VehicleHealthInspection capability into a feature-item state. The when
 * branches are checked in order, so the first match wins. A missing status, a missing capability
 * or any of the listed blocking conditions gives NotAvailable. A disable gives DisabledByUser, an
 * invalid license gives DisabledByLicense, and only a capability that passes every check is
 * Available.
 */
package com.daldazo.domain.vehiclehealth

import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState.Available
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState.DisabledByLicense
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState.DisabledByUser
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState.NotAvailable
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus

class GetVehicleHealthInspectionCapabilityStateUseCase {
    operator fun invoke(capabilityStatus: CapabilityStatus?): VehicleFeatureItemCapabilityState {
        val capability = capabilityStatus?.getCapabilityById(Capability.VehicleHealthInspection)
        return when {
            capabilityStatus == null -> NotAvailable
            capability == null -> NotAvailable
            capability.hasInsufficientRights() -> NotAvailable
            capability.isOffline() -> NotAvailable
            capability.isServiceMissing() -> NotAvailable
            capability.isOperationMissing() -> NotAvailable
            capability.isLimitedFeature() -> NotAvailable
            capability.hasInsufficientUserRole() -> NotAvailable
            // This is checked before isDisabled, so a disable set from the vehicle reports false
            // regardless of isUserDisablingAllowed.
            capability.isDisabledFromVehicle() -> DisabledByUser(false)
            capability.isDisabled() ->
                DisabledByUser(capabilityStatus.isUserDisablingAllowed())
            capability.isLicenseInvalid() -> DisabledByLicense
            else -> Available
        }
    }
}
