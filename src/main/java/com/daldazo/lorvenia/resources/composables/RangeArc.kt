/*
 * Draws a semicircular gauge with a centred reading, built from a fraction value, an optional
 * target fraction and a preformatted number. RangeArc picks one of three layouts based on which
 * inputs are null: a greyed empty arc with a placeholder, the reading alone, or a RangeGauge with
 * the reading laid over it. RangeArc works out every colour from the value and target before
 * passing them down. RangeGauge and NoDataArc both draw their base semicircle through
 * drawGaugeArc, and all text goes through CenterText, which formats the reading according to which
 * of its inputs are present.
 */
package com.daldazo.lorvenia.resources.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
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

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.lorvenia.common.resources.R

const val RANGE_ARC_BATTERY_SOC_TAG = "rangeArcBatterySoc"
/**
 * Applied to the reading's Text inside CenterText, so it also tags the "__" placeholder that
 * NoDataArc shows.
 */
const val RANGE_ARC_RANGE_AND_UNIT_TAG = "rangeArcRangeAndUnit"

/**
 * value is read as a fraction of the full half circle, and anything at or below 0.2 counts as
 * critical; number is shown verbatim and is never checked against value.
 */
@Composable
fun RangeArc(
  modifier: Modifier = Modifier,
  value: Float?,
  target: Float?,
  number: String?,
  measurementText: String,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Exactly one of the three blocks below runs: both null, value null with a number, or
        // value present whatever number is.
        if (value == null && number == null) {
            Box(contentAlignment = Alignment.BottomCenter) {
                NoDataArc(modifier, VwdTheme.semColors.disabledPrimary)
            }
        }

        if (value == null && number != null) {
            CenterText(
                value = number,
                color = VwdTheme.semColors.successPrimary,
                fraction = null,
                unit = measurementText,
            )
        }

        if (value != null) {
            // With a target, the full background arc is drawn in the subdued line colour; without
            // one it uses the primary line colour.
            val lineColor = if (target == null) VwdTheme.semColors.linePrimary else VwdTheme.semColors.lineSubdued
            val linePrimary = VwdTheme.semColors.linePrimary
            // The filled arc turns success-coloured only once the value reaches the target, so
            // value 0.4 with target 0.8 stays subdued while 0.9 would not, and with no target it
            // is always subdued.
            val valueColor =
                if (target != null && value >= target) VwdTheme.semColors.successPrimary else VwdTheme.semColors.foregroundSubduedSecondary
            // The 0.2 bound is inclusive, and this colour is used for both the target tick and the
            // reading.
            val criticalColor =
                if (value <= 0.2f) VwdTheme.semColors.criticalPrimary else VwdTheme.semColors.successPrimary
            Box(contentAlignment = Alignment.BottomCenter) {
                RangeGauge(
                    modifier,
                    lineColor = lineColor,
                    linePrimary = linePrimary,
                    valueColor = valueColor,
                    criticalColor = criticalColor,
                    value = value,
                    target = target,
                )
                // Passing value as the fraction makes CenterText show a percentage when number is
                // null.
                CenterText(value = number, color = criticalColor, fraction = value, measurementText)
            }
        }
        // visible is constant, so the spacer is always shown; it is taller when there is no gauge
        // value.
        AnimatedVisibility(visible = (true)) {
            if (value == null) {
                Spacer(modifier = Modifier.height(130.dp))
            } else {
                Spacer(modifier = Modifier.height(80.dp))
            }
        }
    }
}

@Composable
fun CenterText(
    value: String?,
    color: Color,
    fraction: Float?,
    unit: String = stringResource(id = R.string.measurement_km)
) {
    // The number wins whenever it is present; fraction only matters when value is null, giving a
    // percentage, and with neither present the text is a placeholder.
    val rangeAndUnitAnnotatedString: AnnotatedString = if (value == null && fraction != null) {
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = 64.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = vwdHeadFamily
                )
            ) {
                // toInt truncates, so 0.4 becomes "40%" and 0.999 becomes "99%".
                append("${(100 * fraction).toInt()}%")
            }
        }
    } else if (value != null && fraction != null) {
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = 64.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = vwdHeadFamily
                )
            ) {
                append(value.toString())
            }
            withStyle(
                style = SpanStyle(
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = vwdHeadFamily
                )
            ) {
                append(" $unit")
            }
        }
    } else if (value != null && fraction == null) {
        // Builds the same text as the branch above, so a null fraction changes nothing once value
        // is set.
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = 64.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = vwdHeadFamily
                )
            ) {
                append(value.toString())
            }
            withStyle(
                style = SpanStyle(
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = vwdHeadFamily
                )
            ) {
                append(" $unit")
            }
        }
    } else {
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = 64.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = vwdHeadFamily
                )
            ) {
                // Shown when both inputs are null, as NoDataArc always passes them.
                append("__")
            }
        }
    }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = rangeAndUnitAnnotatedString,
            modifier = Modifier
                .padding(bottom = 4.dp)
                .padding(start = 8.dp)
                .testTag(RANGE_ARC_RANGE_AND_UNIT_TAG),
            color = color,
            fontWeight = FontWeight.Light,
            fontFamily = vwdHeadFamily,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
fun SampleArcPreview() {
  // Value 0.4 is below target 0.8 and above 0.2, so the filled arc is subdued and the reading "131
  // km" is success-coloured.
  VwdTheme {
    RangeArc(
      value = 0.4f, target = 0.8f, number = "131", measurementText = stringResource(id = R.string.measurement_km)
    )
  }
}

@Preview
@Composable
fun CriticalArcPreview() {
  // 0.1 is at most 0.2, so the tick and "22 km" use the critical colour.
  VwdTheme {
    RangeArc(
      value = 0.1f, target = 0.7f, number = "22", measurementText = "km"
    )
  }
}

@Preview
@Composable
fun NoSocArcPreview() {
  // Null value with a number shows only the reading; the target is ignored and the taller spacer
  // is used.
  VwdTheme {
    RangeArc(
      value = null, target = 0.7f, number = "22", measurementText = "km"
    )
  }
}

@Preview
@Composable
fun NoDataArcPreview() {
  // All null, so NoDataArc draws the grey arc with the "__" placeholder.
  VwdTheme {
    RangeArc(
      value = null, target = null, number = null, measurementText = "km"
    )
  }
}

@Preview
@Composable
fun NoRangeNoTargetSocArcPreview() {
  // No number, so the reading is "10%"; no target means a primary background line and a subdued
  // filled arc.
  VwdTheme {
    RangeArc(
      value = 0.1f, target = null, number = null, measurementText = "km"
    )
  }
}

/**
 * The box is size wide and size/2.5 tall in dp, so the default of 400 gives 400 by 160 dp; the
 * caller's modifier is applied after this sizing.
 */
@Composable
fun RangeGauge(
  modifier: Modifier = Modifier,
  lineColor: Color,
  linePrimary: Color,
  valueColor: Color,
  criticalColor: Color,
  size: Float = 400f,
  value: Float = 0.4f,
  target: Float? = 0.8f,
) {

  val foregroundsSecondary: Color = VwdTheme.semColors.foregroundSecondary

  Box(
    modifier = Modifier
      .width(size.dp)
      .height((size / 2.5f).dp)
      .then(modifier), contentAlignment = Alignment.BottomCenter
  ) {

    // Drawing order sets layering: the full background arc, then the target tick, then the value
    // arc over it, then the division marks on top of everything.
    Canvas(modifier = Modifier.fillMaxWidth(), onDraw = {
      drawGaugeArc(
        this, lineColor, this.size.width / 2, 1f
      )

      target?.apply {
        // The tick runs from 10 px inside the arc radius to 10 px outside it. Its angle, 180 *
        // target - 90, uses the same mapping as the division marks, so target 0.5 gives 0 like
        // mark 8, and 0.8 gives 54.
        drawLine(
          criticalColor,
          (center - Offset((this@Canvas.size.width / 2f - 10f), 0f)).rotateAround(
            center, (180f * target) - 90f
          ),
          (center - Offset((this@Canvas.size.width / 2f + 10f), 0f)).rotateAround(
            center, (180f * target) - 90f
          ),
          strokeWidth = 5f,
          cap = StrokeCap.Square
        )
      }

      drawGaugeArc(
        this, valueColor, this.size.width / 2, value
      )

      // draw the 17 division marks of 16 equal sections, 180/16 degrees apart
      repeat(17) {
        // Mark i gets angle 11.25 * i - 90, so the 17 marks run from -90 to 90; each spans 5 px
        // either side of the radius.
        drawLine(
          foregroundsSecondary,
          (center - Offset((this.size.width / 2f - 5f), 0f)).rotateAround(
            center, (180f / 16f) * it - 90f
          ),
          (center - Offset((this.size.width / 2f + 5f), 0f)).rotateAround(
            center, (180f / 16f) * it - 90f
          ),
          strokeWidth = 3f,
          cap = StrokeCap.Square
        )
      }

      drawArc(
        color = linePrimary,
        startAngle = -90f,
        sweepAngle = 1f,
        false,
        topLeft = center - Offset(this.size.width / 2, this.size.width / 2),
        size = Size(1f, 1f),
        style = Stroke(
          5f, cap = StrokeCap.Square
        )
      )
    })
  }
}

/**
 * Uses a taller box than RangeGauge (size/2 against size/2.5), so the default of 400 gives 200 dp.
 */
@Composable
fun NoDataArc(
  modifier: Modifier = Modifier,
  color: Color,
  size: Float = 400f,
) {
  Box(
    modifier = Modifier
      .width(size.dp)
      .height((size / 2).dp)
      .then(modifier), contentAlignment = Alignment.BottomCenter
  ) {
    Canvas(modifier = Modifier.fillMaxWidth(), onDraw = {
      drawGaugeArc(this, color, this.size.width / 2, 1f)
      drawArc(
        color = color,
        startAngle = -90f,
        sweepAngle = 1f,
        false,
        topLeft = center - Offset(this.size.width / 2, this.size.width / 2),
        size = Size(1f, 1f),
        style = Stroke(
          5f, cap = StrokeCap.Square
        )
      )
    })
    // Both inputs are null, so this shows "__" in the arc colour and the default unit is never
    // shown.
    CenterText(value = null, color = color, fraction = null)
  }
}

/**
 * Angles are in degrees clockwise from 3 o'clock, so the arc starts at 9 o'clock and sweeps over
 * the top. A factor of 1 gives the whole upper half and 0.4 gives 72 degrees; the factor is not
 * clamped.
 */
fun drawGaugeArc(
  drawScope: DrawScope, color: Color, radius: Float, sweepAngleFactor: Float
) {
  // The arc's bounding square is centred on the canvas centre, and callers pass half the canvas
  // width as radius so the arc spans the full width.
  val topLeft = drawScope.center - Offset(radius, radius)
  val size = Size(2 * radius, 2 * radius)
  drawScope.drawArc(
    color, -180f, sweepAngleFactor * 180f, false, topLeft, size, style = Stroke(5f, cap = StrokeCap.Square)
  )
}
