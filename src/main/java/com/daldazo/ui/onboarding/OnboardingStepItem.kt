/*
 * Holds one onboarding page's headline and description string resources and its illustration
 * drawable.
 */
package com.daldazo.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class OnboardingStepItem(
    @StringRes val primaryText: Int,
    @StringRes val secondaryText: Int,
    @DrawableRes val image: Int,
)
