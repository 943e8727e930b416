/*
 * Builds the map tab's navigation action to the Google Maps usage-info screen; the action carries
 * only an action id and no arguments.
 */
package com.daldazo.cat.garteno.ui.maptab

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class CatNavMapFragmentDirections {
  companion object {
    /**
     * @return A [NavDirections] object with action id to_googleMapsUsageInfoFragment.
     */
    @CheckResult
    fun toGoogleMapsUsageInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_googleMapsUsageInfoFragment)
  }
}
