package com.daldazo.ui.cyretro.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the service partner onboarding (vehicle_tab_navigation's
 * cyreTroOnboardingFragment): shouldNavigateUp defaults to false.
 */
data class CyreTroOnboardingFragmentArgs(
    val shouldNavigateUp: Boolean = false
) : NavArgs {
    companion object {
        /** Read by the fragment base (ViewFragmentComponent.getViewModel) from the fragment's arguments. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CyreTroOnboardingFragmentArgs =
            CyreTroOnboardingFragmentArgs(bundle.getBoolean("shouldNavigateUp", false))
    }
}
