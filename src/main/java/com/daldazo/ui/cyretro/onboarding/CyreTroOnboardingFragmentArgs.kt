package com.daldazo.ui.cyretro.onboarding

import androidx.navigation.NavArgs

/**
 * Navigation arguments of the service partner onboarding (vehicle_tab_navigation's
 * cyreTroOnboardingFragment): shouldNavigateUp defaults to false.
 */
data class CyreTroOnboardingFragmentArgs(
    val shouldNavigateUp: Boolean = false
) : NavArgs
