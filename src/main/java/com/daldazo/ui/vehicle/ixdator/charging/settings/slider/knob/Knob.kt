/*
 * Composes the slider's knob area: a full-width Canvas of the given height with tap and drag
 * handlers and a draw lambda built by KnobCanvasLambda. Four remembered states link them. The tap
 * handler writes the selected knob and x, and the drag handler reads both, moves x, and sets the
 * label's position and visibility, which the draw lambda receives. Knob values leave through
 * onPrimaryKnob and onSecondaryKnob, and the label text leaves through onSliderChanged.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.slider.knob

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Dp
import com.daldazo.ui.vehicle.ixdator.charging.settings.slider.SliderColor
import handlers.KnobCanvasLambda

@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun knob(
    isDoubleKnobbed: Boolean,
    boxWidth: Float,
    notches: List<String>,
    knobSize: Float = 50f,
    onPrimaryKnob: (knobValue: Float) -> Unit,
    onSecondaryKnob: (knobValue: Float) -> Unit,
    height: Dp,
    primaryKnob: () -> Float,
    secondaryKnob: () -> Float,
    sliderColors: SliderColor,
    textMeasurer: TextMeasurer,
    textNotchWidth: Float,
    onSliderChanged: (String) -> Unit,
    textSuffix: String,
) {
    val availableHeight = height
    // This is twice knobSize and is handed on as the diameter, so the default 50 gives 100.
    val doubleKnobSize: Float = knobSize.plus(knobSize)

    // Stays 0 until a tap or a drag writes it.
    val draggableAtX: MutableFloatState = remember { mutableFloatStateOf(0f) }
    // null means no knob is selected.
    val selectedKnob: MutableState<Int?> = remember { mutableStateOf(null) }
    // Computed once from the first primary value, because remember has no keys. Later changes to
    // primaryKnob, boxWidth or notches don't reset it, and the label callback below updates it.
    val knobLabelX: MutableState<Float> = remember {
        mutableStateOf(
            adjustPositionForDrawing(
                primaryKnob.invoke(),
                boxWidth,
                notches,
                doubleKnobSize,
                textNotchWidth,
            ).first,
        )
    }
    // Starts visible; the drag handler sets it through its visibility callback.
    val knobLabelVisible: MutableState<Boolean> = remember { mutableStateOf(true) }

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(availableHeight)
            .detectTapGestures(
                getPrimaryKnob = primaryKnob,
                getSecondaryKnob = secondaryKnob,
                knobSize = knobSize,
                isDoubleKnobbed = isDoubleKnobbed,
                onSelectedKnobChange = { newValue -> selectedKnob.value = newValue },
                onXPositionChange = { knobOffset ->
                    draggableAtX.floatValue = knobOffset
                },
            )
            .detectDragGestures(
                getX = { draggableAtX.floatValue },
                getSelectedKnob = { selectedKnob.value },
                boxWidth = boxWidth,
                diameter = doubleKnobSize,
                notches = notches,
                notchWidth = textNotchWidth,
                onChangeX = { xValue -> draggableAtX.floatValue = xValue },
                onPrimaryKnob = onPrimaryKnob,
                onSecondaryKnob = onSecondaryKnob,
                onKnobLabelVisibilityChanged = { visible -> knobLabelVisible.value = visible },
                onSliderLabelPositionChange = remember(onSliderChanged) {
                    { targetValue ->
                        onSliderChanged(targetValue.second)
                        // onSliderChanged gets the text before the label x is stored. Remembering
                        // on onSliderChanged keeps one lambda instance while that callback stays
                        // the same.
                        knobLabelX.value = targetValue.first
                    }
                },
                getSliderLabelPositionChange = { knobLabelX.value },
            ),
        onDraw = remember(
            textMeasurer,
            notches,
            textNotchWidth,
            sliderColors,
            boxWidth,
            doubleKnobSize,
            primaryKnob,
            textSuffix,
            knobSize,
            isDoubleKnobbed,
            secondaryKnob,
            knobLabelVisible,
            knobLabelX,
        ) {
            // The keys include the state holders, not their values, so the draw lambda is not
            // rebuilt while the label moves or hides. It is rebuilt when any other input changes.
            KnobCanvasLambda(
                textMeasurer,
                notches,
                textNotchWidth,
                sliderColors,
                boxWidth,
                doubleKnobSize,
                primaryKnob,
                textSuffix,
                knobSize,
                isDoubleKnobbed,
                secondaryKnob,
                knobLabelVisible,
                knobLabelX,
            )
        },
    )
}
