/*
 * Closed set of capability states for a vehicle feature item, so any `when` over it must handle
 * every case, including the not-yet-loaded one.
 */
package com.daldazo.domain.models.vehicle

import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep

sealed interface VehicleFeatureItemCapabilityState {

    data object Available : VehicleFeatureItemCapabilityState

    data object NotAvailable : VehicleFeatureItemCapabilityState

    data object NotLoadedYet : VehicleFeatureItemCapabilityState

    data class DisabledByUser(val userDisablingAllowed: Boolean) : VehicleFeatureItemCapabilityState

    /**
     * The TelvaTia step may be null, and isSecondaryUser marks who must act before the feature
     * unlocks.
     */
    data class DisabledByHG3(
        val telvaTiaStep: TelvaTiaStatusStep?,
        val isSecondaryUser: Boolean,
    ) : VehicleFeatureItemCapabilityState

    data object DisabledByLicense : VehicleFeatureItemCapabilityState

    data object DisabledByLocation : VehicleFeatureItemCapabilityState

}
