/*
 * Shows a progress value by passing progress, highContrast and inverted unchanged to
 * AnimatedProgressDots inside a transparent Surface, and previews every flag combination. The
 * preview stacks four panels in one column: plain and high-contrast rows, then the same pair with
 * inverted set. Each panel shows the values 0.25, 0.5, 0.75 and 1.
 */
package com.daldazo.ui.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

/**
 * progress is not clamped or checked here, so whatever range AnimatedProgressDots accepts is the
 * range callers must keep to.
 */
@Composable
fun ProgressLine(
    progress: Float,
    modifier: Modifier = Modifier,
    highContrast: Boolean = false,
    inverted: Boolean = false,
) {
    // The Surface only carries the caller's modifier. Its transparent color lets the parent's
    // background show through, as with the primary and secondary panels in the previews.
    Surface(modifier = modifier, color = Color.Transparent) {
        AnimatedProgressDots(progress, highContrast, inverted)
    }
}

@Composable
fun ProgressLineColumnPreview() {
    // The outer column puts the normal group above the inverted group, with 10.dp between them.
    // All four panels therefore end up in one vertical list.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .background(VwdTheme.semColors.backgroundPrimary)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Quarter steps run up to full progress at 1f.
                ProgressLine(progress = 0.25f)
                ProgressLine(progress = 0.5f)
                ProgressLine(progress = 0.75f)
                ProgressLine(progress = 1f)
            }
            // High-contrast rows sit on the secondary background, while the plain rows use the
            // primary one.
            Column(
                modifier = Modifier
                    .background(VwdTheme.semColors.backgroundSecondary)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                ProgressLine(progress = 0.25f, highContrast = true)
                ProgressLine(progress = 0.5f, highContrast = true)
                ProgressLine(progress = 0.75f, highContrast = true)
                ProgressLine(progress = 1f, highContrast = true)
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // These repeat the steps above with inverted set, so each inverted row lines up with
            // its plain counterpart.
            Column(
                modifier = Modifier
                    .background(VwdTheme.semColors.backgroundPrimary)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                ProgressLine(progress = 0.25f, inverted = true)
                ProgressLine(progress = 0.5f, inverted = true)
                ProgressLine(progress = 0.75f, inverted = true)
                ProgressLine(progress = 1f, inverted = true)
            }
            Column(
                modifier = Modifier
                    .background(VwdTheme.semColors.backgroundSecondary)
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                ProgressLine(progress = 0.25f, highContrast = true, inverted = true)
                ProgressLine(progress = 0.5f, highContrast = true, inverted = true)
                ProgressLine(progress = 0.75f, highContrast = true, inverted = true)
                ProgressLine(progress = 1f, highContrast = true, inverted = true)
            }
        }
    }
}

// uiMode 16 is the light (night mode off) configuration
@Preview(uiMode = 16)
@Composable
fun ProgressLinePreview() {
    VwdTheme {
        ProgressLineColumnPreview()
    }
}
