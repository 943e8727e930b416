/*
 * Draws the slider's notches, track and progress line into a DrawScope. It implements (DrawScope)
 * -> Unit, so an instance can be passed straight to a Canvas as its onDraw block. Each draw builds
 * value readers and a SliderPositionHandler over the same shared float states, then paints the
 * three layers in a fixed order, with later calls painting over earlier ones. Because the progress
 * line reads two states during drawing, changes to either state make Compose redraw.
 */
package app.slider.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.daldazo.ui.selection.slider.SliderColor
import com.daldazo.ui.selection.slider.notches
import com.daldazo.ui.selection.slider.progressLine
import com.daldazo.ui.selection.slider.track

class SliderCanvasDrawer(
    private val width: Float,
    private val notches: List<Float>,
    private val sliderColor: SliderColor,
    private val thumbSize: Float,
    private val trackHeight: Float,
    private val enabled: Boolean,
    private val thumbPositionState: MutableFloatState,
    private val progressState: MutableFloatState,
    private val pressedState: MutableFloatState,
    private val onValueChange: (Float) -> Unit,
    private val notchState: MutableFloatState
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {

        // The readers are deferred () -> Float lambdas rather than plain values, so notches can
        // read the current state value at the moment it needs it.
        val loadX: () -> Float = FloatStateGetter(thumbPositionState, 0)
        val loadProgress: () -> Float = FloatStateGetter(progressState, 1)
        val loadPressed: () -> Float = FloatStateGetter(pressedState, 2)
        // A new handler is built on every draw pass, and it is handed the same position and notch
        // states that the caller shares with the knob.
        val positionHandler = SliderPositionHandler(
            onValueChanged = onValueChange, width = width, notches = notches, trackHeight = trackHeight, thumbSize = thumbSize, positionState = thumbPositionState, notchState = notchState
        )
        val color = sliderColor

        // draw notches
        drawScope.notches(
            width, loadX, loadProgress, notches, color, thumbSize, loadPressed, positionHandler, trackHeight
        )

        // draw track
        drawScope.track(width, color)

        // draw progress line
        drawScope.progressLine(enabled, color.progressTrack, thumbPositionState.floatValue, progressState.floatValue)
    }
}
