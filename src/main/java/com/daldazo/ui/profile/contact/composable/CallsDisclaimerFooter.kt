/*
 * Shows CallsDisclaimerContent with its text selection colors overridden, so selection handles use
 * the accent primary color and the highlight uses the same color at 40% alpha.
 */
package com.daldazo.ui.profile.contact.composable

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.daldazo.ui.VwdTheme

@Composable
internal fun CallsDisclaimerFooter(modifier: Modifier = Modifier) {
    // Calls disclaimer footer
    CompositionLocalProvider(
        LocalTextSelectionColors provides
            TextSelectionColors(
                handleColor = VwdTheme.semColors.accentPrimary,
                backgroundColor = VwdTheme.semColors.accentPrimary.copy(
                    alpha = 0.4f,
                ),
            ),
    ) {
        // The caller's modifier is passed straight through; the provider adds no layout of its
        // own.
        CallsDisclaimerContent(modifier = modifier)
    }
}
