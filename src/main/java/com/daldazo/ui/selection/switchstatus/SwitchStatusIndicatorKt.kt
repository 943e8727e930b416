/*
 * Draws a padded status indicator for a switch: a single-line label or, when no label is given, a
 * 24dp icon, tinted by a color derived from the switch state. getIndicatorColor sends the first
 * and second indicators to two private palettes. In settled states these palettes blend the same
 * two foreground colors in opposite directions, so as fraction goes from 0 to 1 one indicator
 * moves toward primary while the other moves toward secondary. Transitional states ignore
 * fraction, and disabled switches get disabled colors.
 */
package com.daldazo.ui.selection.switchstatus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdHeadFamily

@Composable
fun SwitchStatusIndicator(
    modifier: Modifier = Modifier,
    state: SwitchStatusState,
    visible: Boolean,
    isDisabled: Boolean,
    fraction: Float,
    icon: Painter? = null,
    label: String? = null,
    isFirst: Boolean,
) {
    if (visible) {
        // Horizontal padding depends only on whether an icon was passed, so a label shown
        // alongside a non-null icon still gets 40dp.
        Box(
            modifier = modifier
                .padding(vertical = 60.dp)
                .padding(
                    horizontal = if (icon != null) 40.dp else 28.dp
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // let returns a non-null Unit here, so the elvis branch runs only when label is null:
            // a label always takes precedence over the icon.
            label?.let {
                Text(
                    text = label,
                    color = state.getIndicatorColor(isDisabled, fraction, isFirst),
                    fontFamily = vwdHeadFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VwdTheme.typography.vwdLabel16Bold,
                )
            } ?: icon?.let {
                // A null contentDescription leaves the icon undescribed for accessibility
                // services.
                Icon(
                    icon,
                    contentDescription = null,
                    tint = state.getIndicatorColor(isDisabled, fraction, isFirst),
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}

/**
 * Both indicators share the same state and fraction; only isFirst decides which palette applies.
 */
@Composable
fun SwitchStatusState.getIndicatorColor(
    isDisabled: Boolean,
    fraction: Float,
    isFirst: Boolean,
): Color =
    if (isFirst) {
        getFirstIndicatorColor(isDisabled, fraction)
    } else {
        getSecondIndicatorColor(isDisabled, fraction)
    }

@Composable
private fun SwitchStatusState.getFirstIndicatorColor(
    isDisabled: Boolean,
    fraction: Float,
): Color =
    when (this) {
        // Transitional states return a fixed color, so fraction has no effect while the switch is
        // moving.
        SwitchStatusState.TurningOn,
        SwitchStatusState.TurningOff,
        -> {
            if (isDisabled) {
                VwdTheme.semColors.disabledPrimary
            } else {
                VwdTheme.semColors.foregroundPrimary
            }
        }
        // When disabled, the first indicator uses the subdued color only for TurnedOn, while the
        // second uses it only for TurnedOff.
        SwitchStatusState.TurnedOn -> {
            if (isDisabled) {
                VwdTheme.semColors.disabledOnSubdued
            } else {
                // fraction 0 yields foregroundSecondary and 1 yields foregroundPrimary; this
                // matches the TurnedOff branch, and only the disabled colors differ.
                blendColors(
                    VwdTheme.semColors.foregroundSecondary,
                    VwdTheme.semColors.foregroundPrimary,
                    fraction = fraction
                )
            }
        }
        SwitchStatusState.TurnedOff -> {
            if (isDisabled) {
                VwdTheme.semColors.disabledPrimary
            } else {
                blendColors(
                    VwdTheme.semColors.foregroundSecondary,
                    VwdTheme.semColors.foregroundPrimary,
                    fraction = fraction
                )
            }
        }
    }

@Composable
private fun SwitchStatusState.getSecondIndicatorColor(
    isDisabled: Boolean,
    fraction: Float,
): Color =
    when (this) {
        SwitchStatusState.TurningOn,
        SwitchStatusState.TurningOff,
        -> {
            if (isDisabled) {
                VwdTheme.semColors.disabledPrimary
            } else {
                VwdTheme.semColors.foregroundPrimary
            }
        }
        SwitchStatusState.TurnedOn -> {
            if (isDisabled) {
                VwdTheme.semColors.disabledPrimary
            } else {
                // The start and end colors are swapped relative to the first palette, so fraction
                // 0.25 gives 75% primary here but 75% secondary there.
                blendColors(
                    VwdTheme.semColors.foregroundPrimary,
                    VwdTheme.semColors.foregroundSecondary,
                    fraction = fraction
                )
            }
        }
        SwitchStatusState.TurnedOff -> {
            if (isDisabled) {
                VwdTheme.semColors.disabledOnSubdued
            } else {
                blendColors(
                    VwdTheme.semColors.foregroundPrimary,
                    VwdTheme.semColors.foregroundSecondary,
                    fraction = fraction
                )
            }
        }
    }

// Blends the two colors after clamping the fraction to [0, 1].
fun blendColors(
    startColor: Color,
    endColor: Color,
    fraction: Float,
): Color {
    // For example, 1.3 becomes 1 and -0.2 becomes 0, so out-of-range fractions stick to one end
    // color.
    val resultFraction =
        when {
            fraction < 0f -> {
                0f
            }
            fraction > 1f -> {
                1f
            }
            else -> {
                fraction
            }
        }
    // Both colors pass through ARGB ints, and blendARGB interpolates each channel, including
    // alpha, linearly by resultFraction.
    return Color(
        ColorUtils.blendARGB(
            startColor.toArgb(),
            endColor.toArgb(),
            resultFraction
        )
    )
}
