/*
 * Builds the navigation targets reachable from the departure profile list as NavDirections. There
 * is one action-only jump to the rating dialog and two typed actions: one carries a timer id and a
 * profile, the other a capability.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.Capability
import app.ixdator.ToDepartureProfileDetails
import app.ixdator.ToMinimumStateOfChargeSettings

class DepartureProfilesListFragmentDirections {
    companion object {
        /**
         * CheckResult flags calls whose returned directions are dropped, since nothing navigates
         * until the result is given to a navigator.
         */
        @CheckResult
        public fun toAppRatingDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.to_appRatingDialog)

        @CheckResult
        public fun toDepartureProfileDetails(
            selectedTimerId: Int,
            ixdaTorProfile: IxdaTorProfile,
        ): NavDirections = ToDepartureProfileDetails(selectedTimerId, ixdaTorProfile)

        @CheckResult
        public fun toMinimumStateOfChargeSettings(capability: Capability): NavDirections =
            ToMinimumStateOfChargeSettings(capability)
    }
}
