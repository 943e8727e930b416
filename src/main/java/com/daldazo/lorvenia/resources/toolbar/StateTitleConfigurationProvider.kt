/*
 * Supplies Compose preview tooling with sample StateTitleConfiguration values;
 * PreviewParameterProvider hands each element of values to an annotated preview as its own
 * rendering.
 */
package com.daldazo.lorvenia.resources.toolbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.daldazo.lorvenia.resources.R

/**
 * Preview provider for [StateTitleConfiguration].
 */
class StateTitleConfigurationProvider : PreviewParameterProvider<StateTitleConfiguration> {
    /**
     * The four entries cover every pairing of isLoading true or false with stateIconRes either
     * null or the filled lock icon.
     */
    override val values: Sequence<StateTitleConfiguration> = sequenceOf(
        StateTitleConfiguration(
            isLoading = false,
            stateIconRes = null
        ),
        StateTitleConfiguration(
            isLoading = true,
            stateIconRes = null
        ),
        StateTitleConfiguration(
            isLoading = true,
            stateIconRes = R.drawable.ic_lock_filled_20
        ),
        StateTitleConfiguration(
            isLoading = false,
            stateIconRes = R.drawable.ic_lock_filled_20
        )
    )
}
