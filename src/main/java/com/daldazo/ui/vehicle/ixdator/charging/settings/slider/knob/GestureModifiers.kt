/*
 * Attaches the slider's pointer handlers. Each modifier hands its values and callbacks to a
 * DragGesturePointerInput or a TapGesturePointerInput and installs it with pointerInput. The
 * caller keeps the shared state, which the handlers read through getter lambdas and change through
 * callbacks.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.slider.knob

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import handlers.DragGesturePointerInput
import handlers.TapGesturePointerInput

/**
 * Unit is the only key, so no key change restarts the handler. Values that change between
 * compositions reach it only through the getters.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
internal fun Modifier.detectDragGestures(
    getX: () -> Float,
    getSelectedKnob: () -> Int?,
    getSliderLabelPositionChange: () -> Float,
    boxWidth: Float,
    diameter: Float,
    notches: List<String>,
    onChangeX: (Float) -> Unit,
    onPrimaryKnob: (Float) -> Unit,
    onSecondaryKnob: (Float) -> Unit,
    onKnobLabelVisibilityChanged: (Boolean) -> Unit,
    onSliderLabelPositionChange: (targetValue: Pair<Float, String>) -> Unit,
    notchWidth: Float,
): Modifier = this.pointerInput(
    Unit,
    DragGesturePointerInput(
        boxWidth = boxWidth,
        diameter = diameter,
        horizontalNotchWidth = notchWidth,
        notches = notches,
        getSelectedKnob = getSelectedKnob,
        getX = getX,
        getSliderLabelPositionChange = getSliderLabelPositionChange,
        onSliderLabelPositionChange = onSliderLabelPositionChange,
        onChangeX = onChangeX,
        onKnobLabelVisibilityChanged = onKnobLabelVisibilityChanged,
        onPrimaryKnob = onPrimaryKnob,
        onSecondaryKnob = onSecondaryKnob,
    ),
)

/**
 * The tap side reports a selected knob index, which may be null, and an x position. In knob these
 * feed the same state that the drag handler reads back.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
internal fun Modifier.detectTapGestures(
    getPrimaryKnob: () -> Float,
    getSecondaryKnob: () -> Float,
    knobSize: Float,
    isDoubleKnobbed: Boolean,
    onSelectedKnobChange: (Int?) -> Unit,
    onXPositionChange: (Float) -> Unit,
): Modifier = this.pointerInput(
    Unit,
    TapGesturePointerInput(
        getPrimaryKnob = getPrimaryKnob,
        getSecondaryKnob = getSecondaryKnob,
        knobSize = knobSize,
        onSelectedKnobChange = onSelectedKnobChange,
        onXPositionChange = onXPositionChange,
        isDoubleKnobbed = isDoubleKnobbed,
    ),
)
