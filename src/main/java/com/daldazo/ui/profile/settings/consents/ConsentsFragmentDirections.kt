/*
 * Builds navigation directions from the consents screen; its one action takes no arguments, so it
 * wraps only the destination id.
 */
package com.daldazo.ui.profile.settings.consents

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

public class ConsentsFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun toGoogleMapsUsageInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_googleMapsUsageInfoFragment)
  }
}
