/*
 * Turns the HonkFlash capability in a vehicle's capability status into a feature-item state for
 * display. Checks run in a fixed order and the first match wins, so a capability that is both
 * offline and license-invalid reports NotAvailable, not DisabledByLicense.
 */
package com.daldazo.domain.vehicle.talnero

import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus

class GetTalneRoCapabilityStateUseCase {
    operator fun invoke(capabilityStatus: CapabilityStatus?): VehicleFeatureItemCapabilityState {
        val capability = capabilityStatus?.getCapabilityById(Capability.HonkFlash)
        // Defaults to true when the capability is absent, but it is read only in the isDisabled
        // branch, where capability is non-null, so the default never reaches a result.
        val shouldDisableDescription = capability?.userDisablingAllowed ?: true
        return if (capabilityStatus == null) {
            VehicleFeatureItemCapabilityState.NotAvailable
        } else if (capability == null) {
            VehicleFeatureItemCapabilityState.NotAvailable
        } else if (capability.isOperationMissing()) {
            VehicleFeatureItemCapabilityState.NotAvailable
        } else if (capability.isServiceMissing()) {
            VehicleFeatureItemCapabilityState.NotAvailable
        } else if (capability.hasInsufficientRights()) {
            VehicleFeatureItemCapabilityState.NotAvailable
        } else if (capability.hasInsufficientUserRole()) {
            VehicleFeatureItemCapabilityState.NotAvailable
        } else if (capability.isLimitedFeature()) {
            VehicleFeatureItemCapabilityState.NotAvailable
        } else if (capability.isOffline()) {
            VehicleFeatureItemCapabilityState.NotAvailable
        } else if (capability.isLicenseInvalid()) {
            VehicleFeatureItemCapabilityState.DisabledByLicense
        } else if (capability.hasInsufficientSecurityLevel()) {
            VehicleFeatureItemCapabilityState.NotAvailable
        } else if (capability.isLocationDataDisabled()) {
            VehicleFeatureItemCapabilityState.DisabledByLocation
        } else if (capability.isDisabledFromVehicle()) {
            // Checked before isDisabled, so a capability switched off from the vehicle always
            // yields DisabledByUser(false), whatever userDisablingAllowed says.
            VehicleFeatureItemCapabilityState.DisabledByUser(false)
        } else if (capability.isDisabled()) {
            VehicleFeatureItemCapabilityState.DisabledByUser(shouldDisableDescription)
        } else {
            VehicleFeatureItemCapabilityState.Available
        }
    }
}
