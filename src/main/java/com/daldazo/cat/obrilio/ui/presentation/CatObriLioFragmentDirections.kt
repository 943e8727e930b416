package com.daldazo.cat.obrilio.ui.presentation

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import inappshopnavigation.ToCyreTroOnboarding

/**
 * Holds no state; actions are reached through the companion, and shouldNavigateUp defaults to
 * false.
 */
public class CatObriLioFragmentDirections private constructor() {
    public companion object {
        @CheckResult
        public fun toCyreTroOnboarding(shouldNavigateUp: Boolean = false): NavDirections =
            ToCyreTroOnboarding(shouldNavigateUp)
    }
}
