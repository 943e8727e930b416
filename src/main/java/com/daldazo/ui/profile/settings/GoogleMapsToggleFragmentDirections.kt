/*
 * Builds the navigation action from the Google Maps toggle screen to its usage info screen. The
 * class can't be created, so only the companion factory is used.
 */
package com.daldazo.ui.profile.settings

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class GoogleMapsToggleFragmentDirections private constructor() {
    companion object {
        @CheckResult
        public fun toGoogleMapsUsageInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_googleMapsUsageInfoFragment)
    }
}
