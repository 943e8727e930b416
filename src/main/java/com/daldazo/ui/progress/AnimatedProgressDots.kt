package com.daldazo.ui.progress

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.daldazo.ui.VwdTheme

// Written from its only caller (ProgressLine): the tree has no body for it. Draws the progress
// (clamped to 0..1, animated to each new value) with the tree's ProgressLinearIndicator; the
// colour per highContrast/inverted is a plain choice from the theme's colours.
@Composable
internal fun AnimatedProgressDots(
    progress: Float,
    highContrast: Boolean,
    inverted: Boolean,
) {
    val animated by animateFloatAsState(targetValue = progress.coerceIn(0f, 1f), label = "progress")
    val colors = VwdTheme.semColors
    val color = when {
        highContrast && inverted -> colors.foregroundSecondary
        highContrast -> colors.foregroundPrimary
        inverted -> colors.accentSecondary
        else -> colors.accentPrimary
    }
    ProgressLinearIndicator(
        progress = animated,
        progressColor = color,
        progressModifier = Modifier.fillMaxWidth(),
    )
}
