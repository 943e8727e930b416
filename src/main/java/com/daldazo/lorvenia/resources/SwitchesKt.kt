/*
 * Draws a themed switch with an optional text label, placed either beside the switch in a row or
 * above it in a column. VwdSwitch picks the layout and makes the whole container toggleable, so
 * tapping the label also calls onCheckedChange with the new value. RenderSwitch draws the Material
 * Switch itself with colors from VwdTheme. Checked state is never held here: callers must pass the
 * new value back as checked for the switch to move.
 */
package com.daldazo.lorvenia.resources

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role

import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * The caller's modifier goes on the container, while testTag goes only on the inner switch; a null
 * onCheckedChange leaves taps on both the container and the switch without effect.
 */
@Composable
fun VwdSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = true,
    labelBelow: Boolean = false,
    testTag: String? = null,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
) {

    // Both branches build the same switch; only the container and the label placement differ.
    if (labelBelow) {
        Column(
            modifier = modifier.toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = { onCheckedChange?.invoke(it) }
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A null label draws no text, leaving just the switch at the start of the column.
            label?.let {
                Text(
                    it,
                    color = VwdTheme.colors.onSurface,
                    style = VwdTheme.typography.vwdHead16Regular
                )
            }

            RenderSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = testTag?.let { Modifier.testTag(it) } ?: Modifier,
                enabled = enabled,
                interactionSource = interactionSource
            )
        }
    } else {
        Row(
            modifier = modifier.toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = { onCheckedChange?.invoke(it) }
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) lets the label fill the free width, which pushes the switch to the row's
            // end.
            label?.let {
                Text(
                    it,
                    modifier = Modifier.weight(1f),
                    color = VwdTheme.colors.onSurface,
                    style = VwdTheme.typography.vwdHead16Regular
                )
            }

            RenderSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = testTag?.let { Modifier.testTag(it) } ?: Modifier,
                enabled = enabled,
                interactionSource = interactionSource
            )
        }
    }
}

/**
 * Shared by both layouts so the switch colors are set in one place.
 */
@Composable
fun RenderSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?
) {
    // Track alphas of 1f keep the VwdTheme track colors at full opacity instead of the Material
    // default translucency; disabled colors are set explicitly for both the checked and unchecked
    // states.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = SwitchDefaults.colors(
            checkedThumbColor = VwdTheme.colors.switch.checkedThumbColor,
            checkedTrackColor = VwdTheme.colors.switch.checkedTrackColor,
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = VwdTheme.colors.switch.uncheckedThumbColor,
            uncheckedTrackColor = VwdTheme.colors.switch.uncheckedTrackColor,
            uncheckedTrackAlpha = 1f,
            disabledCheckedThumbColor = VwdTheme.colors.switch.disabledCheckedThumbColor,
            disabledCheckedTrackColor = VwdTheme.colors.switch.disabledCheckedTrackColor,
            disabledUncheckedThumbColor = VwdTheme.colors.switch.disabledUncheckedThumbColor,
            disabledUncheckedTrackColor = VwdTheme.colors.switch.disabledUncheckedTrackColor,
        )
    )
}
