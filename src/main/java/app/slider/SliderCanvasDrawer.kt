/*
 * Draw callback for the slider canvas: it picks the text color, then draws the labels and the
 * knobs onto the given DrawScope in that order, so knobs paint over labels. labelsRef is read at
 * each draw, so its current pair of label positions drives both the color and the labels.
 */
package app.slider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import com.daldazo.ui.selection.slider.SliderColor
import com.daldazo.ui.selection.slider.getColorForLabelPosition
import com.daldazo.ui.selection.slider.knob.drawKnobs
import com.daldazo.ui.selection.slider.knob.labels
import kotlin.jvm.internal.Ref

internal class SliderCanvasDrawer(
    val showLabels: Boolean,
    val colors: SliderColor,
    val labelsRef: Ref.ObjectRef<Pair<Float?, Float?>>,
    val trackLength: Float,
    val textMeasurer: TextMeasurer,
    val notches: List<Float>,
    val leftPadding: Float,
    val rightPadding: Float,
    val label: String,
    val knobSize: Float,
    val enabled: Boolean,
    val selectedState: MutableState<Boolean>,
    val onLeftValue: () -> Unit,
    val onRightValue: () -> Unit
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // With labels shown, the text color comes from the first label position (0 when null)
        // along trackLength; otherwise the base colors are used unchanged.
        val sliderColor = if (showLabels) {
            val labelColor = getColorForLabelPosition(
                position = labelsRef.element.first ?: 0f,
                trackWidth = trackLength,
                baseTrackColor = colors.progressTrack
            )
            colors.copy(textColor = labelColor)
        } else {
            colors
        }

        drawScope.labels(
            textMeasurer,
            notches,
            leftPadding,
            sliderColor,
            trackLength,
            rightPadding,
            selectedState.value,
            labelsRef.element,
            onLeftValue,
            label
        )
        // Knobs get the base colors, not the label-tinted copy.
        drawScope.drawKnobs(
            colors,
            knobSize,
            onLeftValue,
            onRightValue,
            enabled
        )
    }
}
