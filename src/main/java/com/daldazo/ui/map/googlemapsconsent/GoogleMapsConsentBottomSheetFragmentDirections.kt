/*
 * Builds the navigation direction from the consent dialog to the usage info screen. The private
 * constructor leaves the companion's factory as the only way in.
 */
package com.daldazo.ui.map.googlemapsconsent

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class GoogleMapsConsentBottomSheetFragmentDirections private constructor() {

    companion object {

        @CheckResult
        fun toGoogleMapsUsageInfoFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_googleMapsUsageInfoFragment)
        }
    }
}
