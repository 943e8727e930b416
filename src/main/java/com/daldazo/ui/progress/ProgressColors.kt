/*
 * Maps the selected and critical flags to stroke colours from the semantic palette.
 */
package com.daldazo.ui.progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.daldazo.ui.VwdSemColors

@Composable
@ReadOnlyComposable
internal fun VwdSemColors.getStrokeBackgroundColor(
    selected: Boolean
): Color =
    if (selected) {
        // A selected background uses the secondary selected line colour at a quarter opacity.
        lineSecondarySelected.copy(alpha = 0.25f)
    } else {
        linePrimary
    }

@Composable
internal fun VwdSemColors.getStrokeColor(
    selected: Boolean,
    critical: Boolean
): Color =
    if (critical && selected) {
        criticalSecondary
    } else if (selected) {
        foregroundSecondary
    } else if (critical) {
        criticalPrimary
    } else {
        foregroundPrimary
    }
