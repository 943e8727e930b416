/*
 * Exposes one navigation action, to the service partner onboarding; shouldNavigateUp defaults to
 * false and is passed unchanged to ToCyreTroOnboardingDirections.
 */
package com.daldazo.cat.obrilio.ui.presentation

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import app.navigation9.ToCyreTroOnboardingDirections

public class CatObriLioFragmentDirections private constructor() {
    public companion object {
        @CheckResult
        public fun toCyreTroOnboarding(shouldNavigateUp: Boolean = false): NavDirections =
            ToCyreTroOnboardingDirections(shouldNavigateUp)
    }
}
