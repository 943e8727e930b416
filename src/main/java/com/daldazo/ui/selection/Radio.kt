/*
 * Draws themed radio buttons in Compose: the public composable places a circle beside a text
 * label, and the circle itself comes from an internal composable that paints it on a Canvas.
 * Colours are picked from VwdTheme semantic colours by the enabled and secondary flags, and the
 * ring width animates between selected and unselected values. Neither composable stores selection
 * state; a caller must feed the reported value back in as selected. A preview helper lays out
 * every selected and enabled combination, with and without label, on the matching primary or
 * secondary background.
 */
package com.daldazo.ui.selection

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s20
import com.daldazo.ui.utils.HorizontalSpacer

/**
 * With a 24.dp size the radius is 12.dp; the widths below are ring strokes drawn inside that
 * radius.
 */
private val RadioSize = 24.dp
private val RadioRadius = RadioSize / 2
private val SelectedBorderWidth = 8.dp
private val UnselectedBorderWidth = 1.5.dp

/**
 * VWD Radio Button:
 * This component provide a vehicle themed radio button
 * that can be used in different contexts within your UI
 *
 * @param selected define if the component is selected or not
 * @param text the text description in the radio
 * @param modifier Modifier for styling and layout adjustments.
 * @param enabled Defines whether the component is interactive.
 * @param secondary Determines whether the component follows primary or secondary styling.
 * @param onSelectedChange Callback for handling selection state changes.
 *
 */
@Composable
fun Radio(
    selected: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    secondary: Boolean = false,
    onSelectedChange: ((Boolean) -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this 24.dp circle carries the selectable modifier, so taps on the label or spacer
        // do not change selection.
        Radio(
            selected = selected,
            enabled = enabled,
            secondary = secondary,
            onSelectedChange = onSelectedChange
        )
        HorizontalSpacer(s20)
        // The label colour follows the same enabled and secondary split as the circle, using
        // foreground colours when enabled and disabled colours otherwise.
        Text(
            text = text,
            color = if (enabled) {
                if (secondary) {
                    VwdTheme.semColors.foregroundSecondary
                } else {
                    VwdTheme.semColors.foregroundPrimaryVariant
                }
            } else {
                if (secondary) VwdTheme.semColors.disabledSecondary else VwdTheme.semColors.disabledPrimary
            },
            style = VwdTheme.typography.vwdBody16Regular
        )
    }
}

@Composable
internal fun RadioPreviewContent(secondary: Boolean = false) {
    Column(
        verticalArrangement = Arrangement.spacedBy(s08),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .background(
                    if (secondary) VwdTheme.semColors.backgroundSecondary else VwdTheme.semColors.backgroundPrimary
                ),
            verticalArrangement = Arrangement.spacedBy(s04),
            horizontalAlignment = Alignment.Start
        ) {
            // No callback is passed, so these preview radios are static and ignore taps.
            Radio(selected = false, enabled = true, secondary = secondary)
            Radio(selected = true, enabled = true, secondary = secondary)
            Radio(selected = true, enabled = false, secondary = secondary)
            Radio(selected = false, enabled = false, secondary = secondary)
            Radio(
                selected = false,
                text = "Radio button text",
                enabled = true,
                secondary = secondary
            )
            Radio(
                selected = true,
                text = "Radio button text",
                enabled = true,
                secondary = secondary
            )
            Radio(
                selected = true,
                text = "Radio button text",
                enabled = false,
                secondary = secondary
            )
            Radio(
                selected = false,
                text = "Radio button text",
                enabled = false,
                secondary = secondary
            )
        }
    }
}

@Composable
internal fun Radio(
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    secondary: Boolean = false,
    onSelectedChange: ((Boolean) -> Unit)? = null,
) {
    // The circle becomes tappable only when a callback exists. The click reports !selected, so
    // tapping a selected radio reports false, and the caller decides whether to accept it. A null
    // indication means no ripple is shown.
    val selectableModifier =
        if (onSelectedChange != null) {
            Modifier.selectable(
                selected = selected,
                interactionSource = null,
                indication = null,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = { onSelectedChange(!selected) }
            )
        } else {
            Modifier
        }
    // Over 100 ms the ring width moves between 1.5.dp and 8.dp, so selecting thickens the ring
    // until only a small centre dot stays visible.
    val borderWidth = animateDpAsState(
        targetValue = if (selected) SelectedBorderWidth else UnselectedBorderWidth,
        animationSpec = tween(
            durationMillis = 100,
            easing = FastOutLinearInEasing
        ),
        label = "RadioBorderWidth"
    )

    val radioColor =
        if (enabled) {
            if (secondary) VwdTheme.semColors.accentSecondary else VwdTheme.semColors.accentPrimary
        } else {
            if (secondary) VwdTheme.semColors.disabledSecondary else VwdTheme.semColors.disabledSubdued
        }
    // An unselected radio gets a transparent dot, so only the ring is visible.
    val dotColor =
        if (enabled && selected) {
            if (secondary) VwdTheme.semColors.accentOnSecondary else VwdTheme.semColors.accentOnPrimary
        } else if (!enabled && selected) {
            if (secondary) VwdTheme.semColors.disabledOnSecondary else VwdTheme.semColors.accentOnPrimary
        } else {
            Color.Transparent
        }

    // A stroke is centred on its radius, so the ring is drawn at radius minus half the width to
    // keep its outer edge at 12.dp. For a selected radio, radius 12 - 4 = 8.dp with width 8 covers
    // 4..12.dp, leaving a 4.dp dot. For an unselected one, 11.25.dp with width 1.5 covers
    // 10.5..12.dp. The dot is drawn first so the ring covers its edge. Because requiredSize
    // ignores parent constraints, the circle stays 24.dp.
    Canvas(
        onDraw = {
            // Inner dot first, then the animated ring drawn over it
            val borderPx = borderWidth.value.toPx()
            drawCircle(color = dotColor, radius = RadioRadius.toPx())
            drawCircle(
                color = radioColor,
                radius = RadioRadius.toPx() - borderPx / 2,
                style = Stroke(width = borderPx)
            )
        },
        modifier = modifier
            .requiredSize(RadioSize)
            .then(selectableModifier)
    )
}
