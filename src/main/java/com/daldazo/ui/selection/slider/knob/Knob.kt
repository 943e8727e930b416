/*
 * Lays out a full-width canvas of the given height that draws the slider and turns taps and drags
 * on it into callbacks. Knob positions stay with the caller and are read through lambdas. The
 * composable itself only keeps a selected-knob index, a label-visibility flag and a Ref box
 * holding the label's x position. Tap handling gets a callback over the selected-knob state as
 * onSelectedKnobChange, and drag handling gets a getter over it along with the caller's knob
 * setters and onSliderChanged. The drawer reads the Ref box and the flag on each draw.
 */
package com.daldazo.ui.selection.slider.knob

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Dp
import com.daldazo.ui.selection.slider.SliderColor
import app.contextmenu.ResultCapture
import app.chiplayout.SwitchedFunction0
import app.compose.text.StateFieldCallback
import app.dispatch6.SwitchingFunction1
import app.slider.SliderCanvasDrawer
import state.BooleanStateSetterLambda
import kotlin.jvm.internal.Ref
import solarsystem.onboarding.ui.CallbackDispatcher

@Composable
public fun Knob(
    isDoubleKnobbed: Boolean,
    boxWidth: Float,
    notches: List<String>,
    knobSize: Float = 50f,
    height: Dp,
    positionX: () -> Float,
    updatePositionX: (Float) -> Unit,
    primaryKnob: () -> Float,
    updatePrimaryKnob: (Float) -> Unit,
    secondaryKnob: () -> Float,
    updateSecondaryKnob: (Float) -> Unit,
    sliderColors: SliderColor,
    textMeasurer: TextMeasurer,
    notchWidth: Float,
    onSliderChanged: (String) -> Unit,
    textSuffix: String,
    isKnobLabelVisible: Boolean = false,
    updateTapLocation: (Float) -> Unit
) {

    // drawKnobs uses knobSize as the circle radius, so the default of 50 gives a diameter of 100.
    // Drag handling, the drawer and adjustPositionForDrawing all receive this diameter.
    val diameter = 2 * knobSize
    // TRACK OF SELECTED KNOB
    val selectedKnob: MutableState<Int?> = remember { mutableStateOf(null) }
    // TEXT NODE SHOULD DISPLAY LABEL ABOVE KNOB

    val sliderLabelPositionChange: Ref.ObjectRef<Float> = remember { Ref.ObjectRef<Float>() }
    // This is a plain Ref box rather than state, so writes from drag callbacks do not trigger
    // recomposition. The box is kept across recompositions, and each recomposition reseeds it
    // from the primary knob's current position.
    sliderLabelPositionChange.element = adjustPositionForDrawing(
        primaryKnob(), boxWidth, notches, diameter, notchWidth
    )
    // Starts true; drag handling changes it through onKnobLabelVisibilityChanged and the drawer
    // reads it, so this flag never leaves the composable.
    val showSliderLabel = remember { mutableStateOf(true) }
    // Wrappers over local state are remembered with no key, since the state objects are themselves
    // remembered and stay the same. Wrappers over caller lambdas are keyed on that lambda, so a
    // new lambda gets a new wrapper. The single Ref box is passed to the drag-side wrappers and to
    // the drawer, so they all see the same box.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .detectTapGestures(
                primaryKnob = primaryKnob,
                secondaryKnob = secondaryKnob,
                knobSize = knobSize,
                isDoubleKnobbed = isDoubleKnobbed,
                onSelectedKnobChange = remember { StateFieldCallback(selectedKnob, 7) },
                updatePositionX = remember(updatePositionX) { CallbackDispatcher(updatePositionX, 15) },
                updateTapLocation = updateTapLocation
            )
            .detectDragGestures(
                positionX = remember(positionX) { SwitchedFunction0(11, positionX) },
                updatePositionX = remember(updatePositionX) { CallbackDispatcher(updatePositionX, 16) },
                getSelectedKnob = remember { BooleanStateSetterLambda(selectedKnob, 12) },
                getSliderLabelPositionChange = ResultCapture(sliderLabelPositionChange, positionX, 1),
                boxWidth = boxWidth,
                diameter = diameter,
                notches = notches,
                updatePrimaryKnob = updatePrimaryKnob,
                updateSecondaryKnob = updateSecondaryKnob,
                onKnobLabelVisibilityChanged = remember { StateFieldCallback(showSliderLabel, 8) },
                onSliderLabelPositionChange = SwitchingFunction1(
                    onSliderChanged, sliderLabelPositionChange, 10
                ),
                notchWidth = notchWidth
            ),
        onDraw = SliderCanvasDrawer(
            isKnobLabelVisible = isKnobLabelVisible,
            sliderColors = sliderColors,
            sliderLabelPositionChange = sliderLabelPositionChange,
            boxWidth = boxWidth,
            textMeasurer = textMeasurer,
            notches = notches,
            notchWidth = notchWidth,
            diameter = diameter,
            textSuffix = textSuffix,
            knobSize = knobSize,
            isDoubleKnobbed = isDoubleKnobbed,
            showSliderLabel = showSliderLabel,
            primaryKnob = primaryKnob,
            secondaryKnob = secondaryKnob
        )
    )
}
