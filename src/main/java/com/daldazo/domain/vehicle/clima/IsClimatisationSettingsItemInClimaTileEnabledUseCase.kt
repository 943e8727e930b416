/*
 * Produces a flow of booleans saying whether the climatisation settings item is shown in the Clima
 * tile. Each capability status the source flow emits is mapped to one result. The toggle function
 * is called again on each emission, so the result can change between emissions.
 */
package com.daldazo.domain.vehicle.clima

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Returns whether Climatisation settings is visible on Clima module.
 * Setting is visible when it's [isClimatisationSettingsInClimaTileEnabled]
 * and [Capability.Climatisation] is available
 */
class IsClimatisationSettingsItemInClimaTileEnabledUseCase(
    private val getCapabilityStatusUseCase: () -> Flow<CapabilityStatus?>,
    private val isClimatisationSettingsInClimaTileEnabled: () -> Boolean,
) {
    operator fun invoke(): Flow<Boolean> =
        getCapabilityStatusUseCase()
            .map { capabilityStatus ->
                val climatisationCapability = capabilityStatus?.getCapabilityById(Capability.Climatisation)

                // The result is false when the status is null or has no Climatisation capability.
                // It is also false when any of the seven restriction checks reports true.
                val isClimatisationAvailable = climatisationCapability != null &&
                    !climatisationCapability.isDisabledFromVehicle() &&
                    !climatisationCapability.isDisabled() &&
                    !climatisationCapability.isOffline() &&
                    !climatisationCapability.isLimitedFeature() &&
                    !climatisationCapability.isServiceMissing() &&
                    !climatisationCapability.hasInsufficientRights() &&
                    !climatisationCapability.isLicenseInvalid()

                // Both conditions must hold. For example, with the toggle true but the capability
                // offline, the flow emits false.
                isClimatisationSettingsInClimaTileEnabled() && isClimatisationAvailable
            }
}
