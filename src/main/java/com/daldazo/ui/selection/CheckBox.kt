/*
 * Draws a check box as a row holding a fixed 24dp canvas and an optional label. The checked and
 * indeterminate flags fold into one ToggleableState, which picks what the canvas draws: an
 * outline, a filled box with a dash, or a filled box with a check mark. When a callback is given,
 * the same state drives the toggle semantics of the whole row. The enabled and isOnSecondary flags
 * pick the box, mark and label colours from the theme. The preview composable draws every
 * combination on the matching background.
 */
package com.daldazo.ui.selection

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s20
import com.daldazo.ui.utils.HorizontalSpacer

/**
 * The box edge, corner radius, outline width and mark width, all in dp, so the drawing scales with
 * screen density.
 */
private val CheckBoxSize = 24.dp
private val CheckBoxRadius = 4.dp
private val CheckBoxBorderWidth = 1.5.dp
private val CheckMarkWidth = 2.dp

/**
 * VWD check box: a 24dp box, filled with the accent colour and a check mark when [checked] (or a
 * dash when [indeterminate]), outlined when unchecked. With a [text] the label follows the box.
 * A tap reports the inverted [checked] value through [onCheckedChange]; without a callback the
 * box is purely visual.
 */
@Composable
fun CheckBox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    indeterminate: Boolean = false,
    enabled: Boolean = true,
    isOnSecondary: Boolean = false,
    text: String? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Indeterminate wins over checked: checked = true with indeterminate = true gives
    // Indeterminate, so the dash is drawn.
    val state = when {
        indeterminate -> ToggleableState.Indeterminate
        checked -> ToggleableState.On
        else -> ToggleableState.Off
    }
    // The whole row toggles, so tapping the label changes the state too.
    val toggleModifier =
        if (onCheckedChange != null) {
            // onClick reports !checked and ignores the indeterminate flag: an indeterminate box
            // passed checked = false reports true. Passing null for interactionSource and
            // indication draws no ripple, so the only feedback is the caller redrawing with the
            // new value.
            Modifier.triStateToggleable(
                state = state,
                interactionSource = null,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox,
                onClick = { onCheckedChange(!checked) }
            )
        } else {
            // With no callback the row gets no click handling and no checkbox role.
            Modifier
        }
    // Each of the three colours is chosen from four theme entries, one for each combination of
    // enabled and isOnSecondary.
    val boxColor =
        if (enabled) {
            if (isOnSecondary) VwdTheme.semColors.accentSecondary else VwdTheme.semColors.accentPrimary
        } else {
            if (isOnSecondary) VwdTheme.semColors.disabledSecondary else VwdTheme.semColors.disabledSubdued
        }
    val markColor =
        if (enabled) {
            if (isOnSecondary) VwdTheme.semColors.accentOnSecondary else VwdTheme.semColors.accentOnPrimary
        } else {
            if (isOnSecondary) VwdTheme.semColors.disabledOnSecondary else VwdTheme.semColors.disabledOnSubdued
        }
    val textColor =
        if (enabled) {
            if (isOnSecondary) VwdTheme.semColors.foregroundSecondary else VwdTheme.semColors.foregroundPrimaryVariant
        } else {
            if (isOnSecondary) VwdTheme.semColors.disabledSecondary else VwdTheme.semColors.disabledPrimary
        }

    // The caller's modifier comes first and the toggle modifier is chained after it, so the
    // clickable area is the row as the caller sized it.
    Row(
        modifier = modifier.then(toggleModifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // requiredSize keeps the box at 24dp even when the incoming constraints are smaller or
        // larger.
        Canvas(modifier = Modifier.requiredSize(CheckBoxSize)) {
            val radius = CornerRadius(CheckBoxRadius.toPx())
            if (state == ToggleableState.Off) {
                // Unchecked: only the outline, kept inside the box by half the stroke width.
                val half = CheckBoxBorderWidth.toPx() / 2
                drawRoundRect(
                    color = boxColor,
                    topLeft = Offset(half, half),
                    size = Size(size.width - 2 * half, size.height - 2 * half),
                    cornerRadius = radius,
                    style = Stroke(width = CheckBoxBorderWidth.toPx())
                )
            } else {
                // Checked or indeterminate: the box is filled over the whole canvas with no
                // outline, and the mark is drawn over it.
                drawRoundRect(color = boxColor, cornerRadius = radius)
                val w = size.width
                val h = size.height
                // The dash reuses this stroke's width, so the dash and the check mark are equally
                // thick.
                val markStroke = Stroke(
                    width = CheckMarkWidth.toPx(),
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                )
                if (state == ToggleableState.Indeterminate) {
                    // On the 24dp box the dash runs from about 6.5dp to 17.5dp across, at 12dp
                    // down.
                    drawLine(
                        color = markColor,
                        start = Offset(w * 0.27f, h * 0.5f),
                        end = Offset(w * 0.73f, h * 0.5f),
                        strokeWidth = markStroke.width,
                        cap = StrokeCap.Round
                    )
                } else {
                    // On the 24dp box the points are (6, 12.48), (10.08, 16.56) and (18, 7.92) dp.
                    // Canvas y grows downward, so the middle point is the bottom of the check
                    // mark.
                    val mark = Path().apply {
                        moveTo(w * 0.25f, h * 0.52f)
                        lineTo(w * 0.42f, h * 0.69f)
                        lineTo(w * 0.75f, h * 0.33f)
                    }
                    drawPath(path = mark, color = markColor, style = markStroke)
                }
            }
        }
        // Only a null text skips the label; an empty string still adds the spacer.
        if (text != null) {
            HorizontalSpacer(s20)
            Text(
                text = text,
                color = textColor,
                style = VwdTheme.typography.vwdBody16Regular
            )
        }
    }
}

/**
 * Shows every checked, indeterminate and enabled combination, with and without a label, on the
 * matching background.
 */
@Composable
internal fun CheckboxPreviewContent(secondary: Boolean = false) {
    // The background matches isOnSecondary, so the secondary colours are shown on the surface they
    // are meant for.
    Column(
        modifier = Modifier.background(
            if (secondary) VwdTheme.semColors.backgroundSecondary else VwdTheme.semColors.backgroundPrimary
        ),
        verticalArrangement = Arrangement.spacedBy(s04),
        horizontalAlignment = Alignment.Start
    ) {
        // Two label variants, times enabled and disabled, times three states, gives twelve boxes.
        for (text in listOf(null, "Checkbox text")) {
            for (enabled in listOf(true, false)) {
                // No callback is passed, so these boxes do not react to taps.
                CheckBox(checked = false, enabled = enabled, isOnSecondary = secondary, text = text)
                CheckBox(checked = true, enabled = enabled, isOnSecondary = secondary, text = text)
                CheckBox(checked = true, indeterminate = true, enabled = enabled, isOnSecondary = secondary, text = text)
            }
        }
    }
}
