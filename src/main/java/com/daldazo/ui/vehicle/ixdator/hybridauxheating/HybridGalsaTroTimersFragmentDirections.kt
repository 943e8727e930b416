/*
 * Builds the NavDirections this screen can navigate with. The constructor is private, so callers
 * use only the companion functions, and @CheckResult flags any call whose result is never passed
 * on.
 */
package com.daldazo.ui.vehicle.ixdator.hybridauxheating

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.galsatro.ui.ToEditTimerDirections
import app.galsatro.ui.ToMinimumStateOfChargeSettingsDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.status.Capability

class HybridGalsaTroTimersFragmentDirections private constructor() {
    companion object {

        /**
         * Carries only the action id and no arguments.
         */
        @CheckResult
        fun toAppRatingDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.to_appRatingDialog)

        /**
         * The given timer is passed to ToEditTimerDirections as its argument.
         */
        @CheckResult
        fun toEditTimer(ixdaTor: IxdaTor): NavDirections =
            ToEditTimerDirections(ixdaTor)

        /**
         * The given capability is passed on as the argument of the settings destination.
         */
        @CheckResult
        fun toMinimumStateOfChargeSettings(capability: Capability): NavDirections =
            ToMinimumStateOfChargeSettingsDirections(capability)
    }
}
