/*
 * Composes a slider's label row, with a fixed label for value and a moving marker label for the
 * current selection, both drawn on one canvas. Text is measured with measurer, and
 * calculateLabelOffset gives each label's horizontal position, which is converted from dp to
 * pixels. The results feed a SliderCanvasDraw built through composer.cache. Reading selectedState
 * and fraction during composition ties recomposition to those states.
 */
package app.ui.routeoptions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.navigation.ui.vw.routeoptions.RouteOptionsComposablesImpl

class SliderRowContent(
    val value: Int,
    val density: androidx.compose.ui.unit.Density,
    val valueRange: kotlin.ranges.ClosedFloatingPointRange<kotlin.Float>,
    val minValue: Int,
    val maxValue: Int,
    val measurer: androidx.compose.ui.text.TextMeasurer,
    val selectedState: androidx.compose.runtime.MutableIntState,
    val fraction: androidx.compose.runtime.MutableFloatState,
) : Function3<androidx.compose.foundation.layout.BoxWithConstraintsScope, androidx.compose.runtime.Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        boxWithConstraintsScope: androidx.compose.foundation.layout.BoxWithConstraintsScope,
        composer: androidx.compose.runtime.Composer,
        i: Int
    ) {
        var flags = i
        if ((flags and 6) == 0) {
            // Records whether the scope argument changed, 4 if it did and 2 if it is the same, so
            // the skip check below can read it.
            flags = flags or if (composer.changed(boxWithConstraintsScope)) 4 else 2
        }
        // The body is skipped only when the masked flags equal 18 and the composer allows it; the
        // lowest incoming flag bit is passed along.
        if (!composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val themeStable = VwdTheme.`$stable`
        val valueLabelStyle = VwdTheme.getTypography(composer, themeStable).vwdLabel12Bold.copy(
            color = VwdTheme.getSemColors(composer, themeStable).foregroundSubdued,
            textAlign = TextAlign.Center,
        )
        val valueText = "$value%"
        // Remeasured only when value or density changes; otherwise the cached layout is reused.
        val valueLayout = composer.cache(composer.changed(value) or composer.changed(density)) {
            measurer.measure(
                text = valueText,
                style = valueLabelStyle,
                density = density
            )
        }
        // y stays 0, so both labels sit at the canvas top, and only x depends on value,
        // valueRange, the available width and the label width.
        val valueCenteredOffset = composer.cache(
            composer.changed(density) or composer.changed(value) or composer.changed(valueRange)
        ) {
            with(density) {
                RouteOptionsComposablesImpl.calculateLabelOffset(
                    value.toFloat(),
                    valueRange,
                    boxWithConstraintsScope.maxWidth,
                    valueLayout.size.width.toDp()
                ).toPx()
            }
        }.let {
            Offset(
                x = it,
                y = 0.0f
            )
        }
        // Selected values within 7% of the slider span around [value] hide the value label.
        val farMarkerRange = composer.cache(
            composer.changed(minValue) or composer.changed(maxValue) or composer.changed(value)
        ) {
            // With minValue 0 and maxValue 100 the radius is 7, giving 43..57 around a value of
            // 50; a span of 50 truncates 3.5 to 3.
            val maxWindowRadius = (maxValue - minValue).times(0.07).toInt()
            IntRange(start = value - maxWindowRadius, endInclusive = value + maxWindowRadius)
        }
        val markerLabelStyle = VwdTheme.getTypography(composer, themeStable).vwdLabel12Bold.copy(
            color = VwdTheme.getSemColors(composer, themeStable).foregroundPrimary,
            textAlign = TextAlign.Center,
        )
        val markerText = "${selectedState.intValue}%"
        // Measured on every run without composer.cache, and skipCache bypasses the measurer's own
        // cache, because the text follows the live selection.
        val markerLayout = measurer.measure(
            text = markerText,
            style = markerLabelStyle,
            skipCache = true
        )
        val markerCenteredOffset = with(density) {
            // Positioned from fraction.floatValue, not selectedState, against the same valueRange
            // that places the fixed label.
            RouteOptionsComposablesImpl.calculateLabelOffset(
                fraction.floatValue,
                valueRange,
                boxWithConstraintsScope.maxWidth,
                markerLayout.size.width.toDp()
            ).toPx()
        }.let {
            Offset(
                x = it,
                y = 0.0f
            )
        }
        // The canvas height matches the fixed label's measured height, converted with the density
        // read from LocalDensity.
        androidx.compose.foundation.Canvas(
            Modifier.fillMaxWidth().height(
                composer.consume(LocalDensity).run { valueLayout.size.height.toDp() }
            ),
            composer.cache(
                composer.changedInstance(farMarkerRange) or composer.changed(selectedState) or
                    composer.changedInstance(valueLayout) or composer.changed(valueCenteredOffset) or
                    composer.changedInstance(markerLayout) or composer.changed(markerCenteredOffset)
            ) {
                SliderCanvasDraw(
                    farMarkerRange,
                    selectedState,
                    valueLayout,
                    valueCenteredOffset,
                    markerLayout,
                    markerCenteredOffset
                )
            },
            composer,
            0
        )
    }
}
