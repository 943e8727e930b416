/*
 * Maps a capability identification status to a feature state. Every status except not-loaded
 * becomes DisabledByHG3, and the cases differ only in the TelvaTia step and the secondary-user
 * flag.
 */
package com.daldazo.domain.models.vehicle

import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep
import com.daldazo.domain.vehicle.capabilities.GetCapabilityIdentificationStatusUseCase

fun GetCapabilityIdentificationStatusUseCase.CapabilityIdentificationStatus.toFeatureState(): VehicleFeatureItemCapabilityState {
    // There is no else branch, so a new status fails to compile until it is mapped here.
    return when (this) {
        GetCapabilityIdentificationStatusUseCase.CapabilityIdentificationStatus.IdentificationOfPrimaryUserNeeded -> {
            // The step is null and isSecondaryUser is true because the primary user, not the
            // current one, must identify.
            VehicleFeatureItemCapabilityState.DisabledByHG3(
                null,
                true
            )
        }

        GetCapabilityIdentificationStatusUseCase.CapabilityIdentificationStatus.IdentificationInProgress -> {
            // The step is fixed at ReviewPending whatever the user's own data holds.
            VehicleFeatureItemCapabilityState.DisabledByHG3(
                TelvaTiaStatusStep.ReviewPending,
                false,
            )
        }

        GetCapabilityIdentificationStatusUseCase.CapabilityIdentificationStatus.IdentificationNotLoadedYet -> {
            VehicleFeatureItemCapabilityState.NotLoadedYet
        }

        is GetCapabilityIdentificationStatusUseCase.CapabilityIdentificationStatus.IdentificationOfCurrentUserNeeded -> {
            // Takes the current user's identification step; if telvaTiaStatus is null, the step is
            // null too.
            VehicleFeatureItemCapabilityState.DisabledByHG3(
                this.telvaTiaStatus?.userIdentification,
                false
            )
        }
    }
}
