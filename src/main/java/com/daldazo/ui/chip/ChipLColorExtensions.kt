/*
 * Maps a chip's selected, subdued, enabled and secondary flags to four colors from the
 * VwdSemColors palette. The flags first collapse into one of five ChipLState cases. A second when
 * then picks the colors for that case, and secondary swaps each color between its primary and
 * secondary palette entries.
 */
package com.daldazo.ui.chip

import androidx.compose.runtime.Composable
import com.daldazo.ui.VwdSemColors

@Composable
fun VwdSemColors.chipLColors(
    selected: Boolean,
    subdued: Boolean,
    enabled: Boolean,
    secondary: Boolean
): ChipLColors {
    // Branch order matters: subdued only counts when the chip is both enabled and selected, and an
    // enabled unselected chip falls to Default whatever subdued is. For example, enabled=false,
    // selected=true, subdued=true gives SelectedDisabled.
    val state = when {
        enabled && selected && subdued -> ChipLState.SelectedSubdued
        enabled && selected -> ChipLState.Selected
        !enabled && selected -> ChipLState.SelectedDisabled
        !enabled -> ChipLState.Disabled
        else -> ChipLState.Default
    }

    return when (state) {
        ChipLState.Default -> ChipLColors(
            container = if (secondary) backgroundSecondary else backgroundPrimary,
            border = if (secondary) lineSecondary else linePrimary,
            content = if (secondary) foregroundSecondary else foregroundPrimary,
            subContent = if (secondary) foregroundSubduedSecondary else foregroundSubdued
        )

        // Selected chips take the opposite surface of the unselected variant
        ChipLState.Selected -> ChipLColors(
            container = if (secondary) backgroundPrimary else backgroundSecondary,
            border = if (secondary) backgroundPrimary else backgroundSecondary,
            content = if (secondary) foregroundPrimary else foregroundSecondary,
            subContent = if (secondary) foregroundSubdued else foregroundSubduedSecondary
        )

        // The border matches the container, so no separate outline shows, and content keeps the
        // same foreground as Default.
        ChipLState.SelectedSubdued -> ChipLColors(
            container = if (secondary) backgroundSecondarySubtle else backgroundPrimarySubtle,
            border = if (secondary) backgroundSecondarySubtle else backgroundPrimarySubtle,
            content = if (secondary) foregroundSecondary else foregroundPrimary,
            subContent = if (secondary) foregroundSubduedSecondary else foregroundSubdued
        )

        // Keeps the Default container and border and dims only the content colors.
        ChipLState.Disabled -> ChipLColors(
            container = if (secondary) backgroundSecondary else backgroundPrimary,
            border = if (secondary) lineSecondary else linePrimary,
            content = if (secondary) disabledOnSecondary else disabledPrimary,
            subContent = if (secondary) disabledOnSecondary else disabledPrimary
        )

        // As in SelectedSubdued, the border repeats the container color.
        ChipLState.SelectedDisabled -> ChipLColors(
            container = if (secondary) disabledSecondary else disabledSubduedVariant,
            border = if (secondary) disabledSecondary else disabledSubduedVariant,
            content = if (secondary) disabledOnSecondary else disabledPrimary,
            subContent = if (secondary) disabledOnSecondary else disabledPrimary
        )
    }
}
