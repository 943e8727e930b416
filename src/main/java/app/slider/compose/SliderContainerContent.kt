/*
 * Composes the slider body inside a BoxWithConstraints, first a Canvas drawn by SliderCanvasDrawer
 * and then a Knob. Three remembered float states (thumbPosition, startOffset and thumbOffsetX) are
 * shared with the caller's valueState between the two. The drawer reads these states, and the Knob
 * receives getter and setter wrappers over them, so values the Knob writes are seen by the canvas
 * on its next draw. None of these states is keyed, so each keeps the value from first composition
 * even if the width or inputs change later.
 */
package app.slider.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Dp
import app.dispatch.SwitchingFunction
import com.daldazo.ui.selection.slider.SliderColor
import com.daldazo.ui.selection.slider.knob.Knob
import com.daldazo.ui.selection.slider.knob.getXPositionForNotch

class SliderContainerContent(
    private val height: Dp,
    private val notches: List<Float>,
    private val colors: SliderColor,
    private val thumbOffset: Float,
    private val onValueChange: (Float) -> Unit,
    private val notchSize: Float,
    private val reversed: Boolean,
    private val textMeasurer: TextMeasurer,
    private val label: String,
    private val showLabel: Boolean,
    private val initialValue: Float,
    private val notchIndex: Int,
    private val valueState: MutableFloatState,
) {
    /**
     * The BoxWithConstraintsScope is passed in explicitly, so this must be called from inside a
     * BoxWithConstraints content block.
     */
    @Composable
    operator fun invoke(BoxWithConstraints: BoxWithConstraintsScope) {
        // Constraints are in pixels, and the canvas and the knob both use this same width, so
        // their positions line up.
        val maxWidth = BoxWithConstraints.constraints.maxWidth.toFloat()

        val thumbPosition: MutableFloatState = remember {
            // A reversed slider starts at the far end, so with a width of 600 the initial value is
            // 600. Otherwise the initial value is used as given.
            mutableFloatStateOf(if (reversed) maxWidth else initialValue)
        }

        // The x position of the notch at notchIndex is computed once, passing twice notchSize as a
        // Dp.
        val startOffset: MutableFloatState = remember {
            mutableFloatStateOf(
                getXPositionForNotch(
                    notchIndex,
                    maxWidth,
                    notches,
                    Dp(notchSize + notchSize),
                    thumbOffset
                )
            )
        }

        val thumbOffsetX: MutableFloatState = remember {
            // The start offset is copied once at creation, so later writes to startOffset do not
            // flow into this state.
            mutableFloatStateOf(startOffset.floatValue)
        }

        val centerYAlignedModifier = Modifier.fillMaxWidth().height(height)

        // The canvas draws notches, track and progress line; the knob is composed on top of it.
        Canvas(
            modifier = centerYAlignedModifier,
            onDraw = remember(maxWidth, notches, colors, thumbOffset, onValueChange, notchSize, reversed) {
                // The drawer is rebuilt only when a remember key changes; it holds the state
                // objects themselves, so their value changes reach it without a rebuild.
                SliderCanvasDrawer(
                    width = maxWidth,
                    notches = notches,
                    sliderColor = colors,
                    thumbSize = thumbOffset,
                    trackHeight = notchSize,
                    enabled = reversed,
                    thumbPositionState = startOffset,
                    progressState = thumbPosition,
                    pressedState = thumbOffsetX,
                    onValueChange = onValueChange,
                    notchState = valueState
                )
            }
        )

        // Each wrapper is remembered without keys, so it is created once and keeps pointing at the
        // same state object across recompositions.
        Knob(
            reversed,
            maxWidth,
            notches,
            notchSize,
            height,
            remember { FloatStateGetter(valueState, 3) },
            remember { SwitchingFunction(valueState, thumbOffsetX, 1) },
            remember { FloatStateGetter(startOffset, 4) },
            remember { FloatStateSetter(startOffset, 2) },
            remember { FloatStateGetter(thumbPosition, 5) },
            remember { FloatStateSetter(thumbPosition, 0) },
            colors,
            textMeasurer,
            thumbOffset,
            onValueChange,
            label,
            showLabel,
            remember { FloatStateSetter(thumbOffsetX, 1) }
        )
    }
}
