/*
 * Groups the colours the slider draws with, including the gradient stops used for progress and
 * notches.
 */
package com.daldazo.ui.selection.slider

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class SliderColor(
    val knobColor: Color,
    val knobLabelColor: Color,
    val trackColor: Color,
    val textColor: Color,
    val progressTrack: Array<Pair<Float, Color>>,
    val backgroundColor: Color
)
