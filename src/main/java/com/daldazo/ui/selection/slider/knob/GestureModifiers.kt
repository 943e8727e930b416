/*
 * Attaches the slider's tap and drag handling to a modifier, each as a pointerInput block built
 * from a gesture class that receives the caller's getters, setters and sizes. Tap handling is
 * given the knob positions and knob size, and it reports the chosen knob, x position and tap
 * location. Drag handling is given the selected knob, notches and widths, and it reports knob
 * moves, label visibility and label position with text.
 */
package com.daldazo.ui.selection.slider.knob

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import nested.SliderTapGesture
import app.slider.SliderDragGesture

@SuppressLint("ModifierFactoryUnreferencedReceiver")
internal fun Modifier.detectDragGestures(
    positionX: () -> Float,
    updatePositionX: (Float) -> Unit,
    getSelectedKnob: () -> Int,
    getSliderLabelPositionChange: () -> Float,
    boxWidth: Float,
    diameter: Float,
    notches: List<String>,
    updatePrimaryKnob: (Float) -> Unit,
    updateSecondaryKnob: (Float) -> Unit,
    onKnobLabelVisibilityChanged: (Boolean) -> Unit,
    onSliderLabelPositionChange: (Pair<Float, String>) -> Unit,
    notchWidth: Float,
): Modifier {
    // The block is keyed on Unit, so it starts once and is not restarted on recomposition. Plain
    // values such as boxWidth and notches stay as first passed, so anything that changes has to
    // arrive through the lambdas.
    return this.pointerInput(
        key1 = Unit,
        block = SliderDragGesture(
            getSelectedKnob = getSelectedKnob,
            updateSliderLabelPositionChange = onSliderLabelPositionChange,
            positionX = positionX,
            boxWidth = boxWidth,
            notches = notches,
            diameter = diameter,
            notchWidth = notchWidth,
            updatePositionX = updatePositionX,
            getSliderLabelPositionChange = getSliderLabelPositionChange,
            onKnobLabelVisibilityChanged = onKnobLabelVisibilityChanged,
            updatePrimaryKnob = updatePrimaryKnob,
            updateSecondaryKnob = updateSecondaryKnob
        )
    )
}

@SuppressLint("ModifierFactoryUnreferencedReceiver")
internal fun Modifier.detectTapGestures(
    primaryKnob: () -> Float,
    secondaryKnob: () -> Float,
    knobSize: Float,
    isDoubleKnobbed: Boolean,
    onSelectedKnobChange: (Int) -> Unit,
    updatePositionX: (Float) -> Unit,
    updateTapLocation: (Float) -> Unit,
): Modifier {
    return this.pointerInput(
        key1 = Unit,
        block = SliderTapGesture(
            updateTapLocation = updateTapLocation,
            primaryKnob = primaryKnob,
            knobSize = knobSize,
            onSelectedKnobChange = onSelectedKnobChange,
            updatePositionX = updatePositionX,
            secondaryKnob = secondaryKnob,
            isDoubleKnobbed = isDoubleKnobbed
        )
    )
}
