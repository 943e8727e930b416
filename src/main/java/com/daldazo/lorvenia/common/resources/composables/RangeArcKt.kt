/*
 * Draws a half-circle battery gauge in Compose: a track, an optional target arc and the current
 * state-of-charge arc, with the range printed in its middle and a state-of-charge label below. The
 * short RangeArc overload builds the label and the center text, then hands them to the full
 * RangeArc. The full RangeArc chooses between the empty ring, the text alone, or RangeGauge with
 * the text laid over it. Every ring is drawn by drawArcStroke, and getStateColorFromSOC picks the
 * critical or success color for the inner state ring and the text.
 */
package com.daldazo.lorvenia.common.resources.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdHeadFamily

const val RANGE_ARC_BATTERY_SOC_TAG = "rangeArcBatterySoc"
/**
 * Set on the range text in CenterText so UI tests can find the value and unit.
 */
const val RANGE_ARC_RANGE_AND_UNIT_TAG = "rangeArcRangeAndUnit"

/**
 * The center text shows batteryRange in measurementText units, colored by state through
 * getStateColorFromSOC; the label gains a percentage only when both state and batteryRange are
 * known.
 */
@Composable
fun RangeArc(
    modifier: Modifier = Modifier,
    state: Float?,
    range: Float?,
    batteryRange: String?,
    measurementText: String,
) {
    RangeArc(
        modifier = modifier,
        state = state,
        range = range,
        batteryRange = batteryRange,
        stateOfCharge = StateOfChargeContent.StringValue(
            if (state != null && batteryRange != null) {
                // toInt truncates, so a state of 0.599 shows as 59.
                stringResource(R.string.common_battery) +
                        " " + stringResource(R.string.common_percent, state.times(100).toInt())
            } else {
                stringResource(R.string.common_battery)
            },
        ),
        actionTextColor = VwdTheme.semColors.foregroundSubdued,
        centerText = {
            rangeLevelText(batteryRange, getStateColorFromSOC(state), measurementText)
        },
    )
}

/**
 * The body depends on which inputs are null: with state and batteryRange both null it shows the
 * empty ring, with only state null it shows the center text and no arc, and with a known state it
 * shows the gauge with the text over its base.
 */
@Composable
fun RangeArc(
    modifier: Modifier = Modifier,
    state: Float?,
    range: Float?,
    batteryRange: String?,
    stateOfCharge: StateOfChargeContent,
    actionTextColor: Color,
    centerText: @Composable () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (state == null && batteryRange == null) {
            Box(contentAlignment = Alignment.BottomCenter) {
                NoDataArc(
                    modifier = modifier,
                    ringColor = VwdTheme.semColors.disabledPrimary,
                )
            }
        }

        // With no state there is nothing to fill, so the range text stands alone.
        if (state == null && batteryRange != null) {
            centerText()
        }

        if (state != null) {
            // A set target gets its own arc, so the track is drawn subdued; without a target the
            // track takes the primary line color.
            val backgroundColor = when (range) {
                null -> VwdTheme.semColors.linePrimary
                else -> VwdTheme.semColors.lineSubdued
            }
            val colorForProgress = VwdTheme.semColors.linePrimary
            // The outer state ring turns to the success color once the target is reached: state
            // 0.8 with range 0.8 is success, while 0.6 stays subdued.
            val frontProgressColor: Color =
                if (range != null && state >= range) {
                    VwdTheme.semColors.successPrimary
                } else {
                    VwdTheme.semColors.foregroundSubduedSecondary
                }
            val rangeEndPointColor = getStateColorFromSOC(state)
            Box(contentAlignment = Alignment.BottomCenter) {
                RangeGauge(
                    modifier = modifier,
                    backgroundColor = backgroundColor,
                    backgroundProgressColor = colorForProgress,
                    frontProgressColor = frontProgressColor,
                    rangeEndColor = rangeEndPointColor,
                    state = state,
                    range = range,
                )
                // Placed after the gauge in the same Box, so the text is drawn on top of it at the
                // bottom center.
                centerText()
            }
        }
    }
    // This sits outside the Column, so where the label lands depends on the layout that calls
    // RangeArc.
    AnimatedVisibility(visible = true) {
        StateOfChargeContent(
            modifier = Modifier,
            text = stateOfCharge,
            textColor = actionTextColor
        )
    }
}

/**
 * Same layout as RangeArc, but the caller supplies the center text ready-made; only its color is
 * chosen here, from state.
 */
@Composable
fun RangeArcWithText(
    modifier: Modifier = Modifier,
    state: Float?,
    range: Float?,
    batteryRange: String?,
    stateOfCharge: StateOfChargeContent,
    actionTextColor: Color,
    rangeState: AnnotatedString,
) {
    RangeArc(
        modifier = modifier,
        state = state,
        range = range,
        batteryRange = batteryRange,
        stateOfCharge = stateOfCharge,
        actionTextColor = actionTextColor,
        centerText = {
            CenterText(getStateColorFromSOC(state), rangeState)
        },
    )
}

/**
 * Empty state: a full half ring in ringColor with the "__" placeholder in its middle, in a box
 * width dp wide and half as high (400 by 200 by default).
 */
@Composable
fun NoDataArc(
    modifier: Modifier = Modifier,
    ringColor: Color,
    width: Float = 400f
) {
    Box(
        modifier = Modifier
            .width((width).dp)
            .height((width.dp / 2))
            .then(modifier),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Only the width is filled, so the canvas has no height of its own; its center, the base
        // of the arc, lies on the box's bottom edge, and a radius of half the width makes the ring
        // span the full width.
        Canvas(
            modifier = Modifier.fillMaxWidth(),
            onDraw = {
                drawArcStroke(size.width / 2, 1f, ringColor, this)
            },
        )
        rangeLevelText(null, ringColor)
    }
}

/**
 * Layers up to five arcs on one center; state and range are fractions from 0 to 1 of the half
 * circle, and the box is width dp wide and width / 2.5 dp high.
 */
@Composable
fun RangeGauge(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    backgroundProgressColor: Color,
    frontProgressColor: Color,
    rangeEndColor: Color,
    width: Float = 400f,
    state: Float = 0.4f,
    range: Float? = 0.8f
) {

    // Color of the inner target ring.
    val textProgressColor = VwdTheme.semColors.foregroundSecondary

    Box(
        modifier = Modifier
            .width(width.dp)
            .height((width / 2.5f).dp)
            .then(modifier),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Order matters, because each arc paints over the earlier ones: the state arcs cover the
        // target arcs where they overlap, and a state past the target hides them. Each value is
        // drawn twice, at the radius and 10 px inside it, which gives two rings.
        Canvas(
            modifier = Modifier.fillMaxWidth(),
            onDraw = {
                val radius = size.width / 2
                // Full track behind the progress
                drawArcStroke(radius, 1f, backgroundColor, this)
                // Target state of charge, if one is set
                range?.let { target ->
                    drawArcStroke(radius, target, backgroundProgressColor, this)
                    // With a 5 px stroke, the outer ring covers radius ±2.5 and this one radius −
                    // 10 ± 2.5, which leaves a 5 px gap between them.
                    drawArcStroke(radius - 10f, target, textProgressColor, this)
                }
                // Current state of charge
                drawArcStroke(radius, state, frontProgressColor, this)
                drawArcStroke(radius - 10f, state, rangeEndColor, this)
            }
        )
    }
}

/**
 * State 0.6 is below the 0.8 target, so the outer state ring stays subdued, the inner one is
 * success-colored, and the label shows 60 percent.
 */
@Preview
@Composable
fun SampleArcPreview() {
    VwdTheme {
        RangeArc(
            state = 0.6f,
            range = 0.8f,
            batteryRange = "320",
            measurementText = "km",
        )
    }
}

/**
 * 0.1 is at or below 0.20, so the inner ring and the "40 km" text take the critical color.
 */
@Preview
@Composable
fun CriticalArcPreview() {
    VwdTheme {
        RangeArc(
            state = 0.1f,
            range = 0.8f,
            batteryRange = "40",
            measurementText = "km",
        )
    }
}

/**
 * State and batteryRange are both null, so only the empty ring with "__" shows, and the label has
 * no percentage.
 */
@Preview
@Composable
fun NoDataArcPreview() {
    VwdTheme {
        RangeArc(
            state = null,
            range = null,
            batteryRange = null,
            measurementText = "km",
        )
    }
}

/**
 * No target, so the track uses the primary line color and no target arc is drawn; with
 * batteryRange null the center shows "__" and the label has no percentage.
 */
@Preview
@Composable
fun NoRangeNoTargetSocArcPreview() {
    VwdTheme {
        RangeArc(
            state = 0.5f,
            range = null,
            batteryRange = null,
            measurementText = "km",
        )
    }
}

/**
 * Only the range is known, so "250 km" appears without any arc.
 */
@Preview
@Composable
fun NoSocArcPreview() {
    VwdTheme {
        RangeArc(
            state = null,
            range = null,
            batteryRange = "250",
            measurementText = "km",
        )
    }
}

/**
 * Bottom-aligned, padded text that the arc composables place over the base of the gauge.
 */
@Composable
fun CenterText(
    color: Color,
    text: AnnotatedString,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(bottom = 4.dp)
                .padding(start = 8.dp)
                .testTag(
                    RANGE_ARC_RANGE_AND_UNIT_TAG
                ),
            color = color,
            fontFamily = vwdHeadFamily,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Formats range as a 64 sp number followed by the unit at 24 sp; the default unit is the km string
 * resource.
 */
@Composable
fun rangeLevelText(
    range: String?,
    color: Color,
    unit: String? = stringResource(id = com.daldazo.lorvenia.common.resources.R.string.measurement_km),
) {
    val rangeAnnotatedString = range?.let {
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = 64.sp,
                    fontFamily = vwdHeadFamily,
                    fontWeight = FontWeight.Light,
                )
            ) {
                append(range)
            }
            withStyle(
                style = SpanStyle(
                    fontSize = 24.sp,
                    fontFamily = vwdHeadFamily,
                    fontWeight = FontWeight.Normal,
                )
            ) {
                append(" $unit")
            }
        }
    } ?: run {
        // Reached only when range is null: a large "__" placeholder with no unit.
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = 64.sp,
                    fontFamily = vwdHeadFamily,
                    fontWeight = FontWeight.Light,
                )
            ) {
                append("__")
            }
        }
    }

    CenterText(color, rangeAnnotatedString)
}

// Draws the upper half circle around the center, starting on the left and covering
// [sweepAngle] (0..1) of its 180 degrees.
fun drawArcStroke(radius: Float, sweepAngle: Float, color: Color, scope: DrawScope) {
    // Angles run clockwise from 3 o'clock, so −180 starts at 9 o'clock and a positive sweep climbs
    // over the top: 0.5 gives 90 degrees and ends at 12 o'clock, while 1 gives 180 and ends at 3
    // o'clock. The bounds are a square of side 2 × radius centered on the scope's center.
    scope.drawArc(
        color = color,
        startAngle = -180f,
        sweepAngle = 180.0f * sweepAngle,
        useCenter = false,
        topLeft = scope.center - Offset(radius, radius),
        size = Size(radius * 2, radius * 2),
        style = Stroke(
            width = 5F,
            cap = StrokeCap.Square,
        )
    )
}

/**
 * A null soc falls through the elvis to success, as does anything above 0.20; 0.20 itself is
 * critical, while 0.21 is success.
 */
@Composable
fun getStateColorFromSOC(soc: Float?) = when {
    soc == null -> null
    soc <= 0.20f -> VwdTheme.semColors.criticalPrimary
    else -> VwdTheme.semColors.successPrimary
} ?: VwdTheme.semColors.successPrimary
