/*
 * Draws a labeled Material 3 switch styled with the app's theme colors. The public Switch picks a
 * label color from enabled and secondary, makes the whole Row or Column toggleable, and places the
 * label above, before or after the control. SwitchWithColors maps every checked, unchecked and
 * disabled slot to theme semantic colors before passing them to the Material Switch. Three private
 * helpers each return one color used by two slots, so those slots stay in step. Both the container
 * and the inner switch receive the caller's onCheckedChange, and the inner switch also gets the
 * caller's interactionSource.
 */
package com.daldazo.ui.selection

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s08

/**
 * Holds no state of its own, so the caller must store the new value given to onCheckedChange and
 * pass it back as checked, or the switch will not move.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = true,
    vertical: Boolean = false,
    labelAfter: Boolean = false,
    secondary: Boolean = false,
    testTag: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Four cases: enabled and secondary gives foregroundSecondary, enabled alone gives
    // foregroundPrimaryVariant, and disabled gives disabledSecondary or disabledPrimary.
    val textColor = (
        if (enabled) {
            if (secondary) VwdTheme.semColors.foregroundSecondary else VwdTheme.semColors.foregroundPrimaryVariant
        } else {
            if (secondary) VwdTheme.semColors.disabledSecondary else VwdTheme.semColors.disabledPrimary
        }
        )

    // The tag goes only on the inner switch, not the container, so tests find the switch control
    // itself. A null tag leaves the plain Modifier.
    val testTagModifier = (
        if (testTag != null) {
            Modifier.testTag(testTag)
        } else {
            Modifier
        }
        )

    // The whole container toggles the switch, so tapping the label also changes the state
    val toggleModifier = (
        Modifier.toggleable(
            value = checked,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = { onCheckedChange(it) },
        )
        )

    // Vertical layout always puts the label above the switch, and labelAfter is ignored here. The
    // label gets no padding in this branch.
    if (vertical) {
        Column(
            modifier = modifier.then(toggleModifier),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            label?.let {
                Text(
                    text = it,
                    color = textColor,
                    style = VwdTheme.typography.vwdLabel16Regular,
                )
            }
            // Gets testTagModifier rather than the caller's modifier, so size or padding from the
            // caller applies only to the container.
            SwitchWithColors(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = testTagModifier,
                enabled = enabled,
                secondary = secondary,
                interactionSource = interactionSource,
            )
        }
    } else {
        // SpaceBetween only matters when the Row is wider than its content, for example when the
        // caller's modifier fills the width. The label and switch are then pushed to opposite
        // ends.
        Row(
            modifier = modifier.then(toggleModifier),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Label before the switch unless labelAfter is set
            if (label != null && !labelAfter) {
                Text(
                    text = label,
                    modifier = Modifier.padding(end = s08),
                    color = textColor,
                    style = VwdTheme.typography.vwdLabel16Regular,
                )
            }

            SwitchWithColors(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = testTagModifier,
                enabled = enabled,
                secondary = secondary,
                interactionSource = interactionSource,
            )

            // A trailing label gets its s08 gap at the start, while a leading label gets it at the
            // end. Either way the gap faces the switch.
            if (label != null && labelAfter) {
                Text(
                    text = label,
                    modifier = Modifier.padding(start = s08),
                    color = textColor,
                    style = VwdTheme.typography.vwdLabel16Regular,
                )
            }
        }
    }
}

/**
 * The colors depend only on secondary. Material picks the enabled or disabled slots from enabled
 * and checked.
 */
@Composable
fun SwitchWithColors(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    secondary: Boolean,
    interactionSource: MutableInteractionSource,
) {
    val colors = (
        SwitchDefaults.colors(
            checkedThumbColor = if (secondary) VwdTheme.semColors.accentOnSecondary else VwdTheme.semColors.accentOnPrimary,
            checkedTrackColor = getCheckedTrackColor(secondary),
            checkedBorderColor = getCheckedTrackColor(secondary),
            checkedIconColor = getCheckedTrackColor(secondary),
            uncheckedThumbColor = VwdTheme.semColors.foregroundSecondary,
            uncheckedTrackColor = if (secondary) VwdTheme.semColors.backgroundSecondary else VwdTheme.semColors.disabledPrimary,
            uncheckedBorderColor = getUncheckedBorderColor(secondary),
            uncheckedIconColor = getUncheckedBorderColor(secondary),
            disabledCheckedThumbColor = if (secondary) VwdTheme.semColors.accentOnSecondary.copy(alpha = 0.45f) else VwdTheme.semColors.accentOnPrimary,
            disabledCheckedTrackColor = if (secondary) VwdTheme.semColors.accentSecondary.copy(alpha = 0.25f) else VwdTheme.semColors.accentPrimary.copy(alpha = 0.25f),
            disabledCheckedBorderColor = Color.Transparent,
            disabledCheckedIconColor = if (secondary) VwdTheme.semColors.accentSecondary else VwdTheme.semColors.accentPrimary,
            disabledUncheckedThumbColor = if (secondary) VwdTheme.semColors.disabledOnSecondary else VwdTheme.semColors.foregroundSecondary,
            disabledUncheckedTrackColor = if (secondary) VwdTheme.semColors.backgroundSecondary else VwdTheme.semColors.disabledSubdued,
            disabledUncheckedBorderColor = getDisabledUncheckedBorderColor(secondary),
            disabledUncheckedIconColor = getDisabledUncheckedBorderColor(secondary),
        )
        )
    // thumbContent is null, so the thumb shows no icon.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        thumbContent = null,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
    )
}

/**
 * Used for both the unchecked border and the unchecked icon color.
 */
@Composable
private fun getUncheckedBorderColor(secondary: Boolean): Color {
    return if (secondary) VwdTheme.semColors.lineSecondary else VwdTheme.semColors.disabledPrimary
}

/**
 * Shared by the checked track, border and icon, so all three always match.
 */
@Composable
private fun getCheckedTrackColor(secondary: Boolean): Color {
    return if (secondary) VwdTheme.semColors.accentSecondary else VwdTheme.semColors.accentPrimary
}

/**
 * Feeds both the disabled unchecked border and icon. For the secondary style it returns the same
 * lineSecondary as the enabled unchecked border.
 */
@Composable
private fun getDisabledUncheckedBorderColor(secondary: Boolean): Color {
    return if (secondary) VwdTheme.semColors.lineSecondary else VwdTheme.semColors.disabledSubdued
}
