/*
 * Colour set for one slider style, where progressTrack holds gradient stops as position and colour
 * pairs.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.slider

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class SliderColor(
    val knobColor: Color,
    val knobLabelColor: Color,
    val trackColor: Color,
    val textColor: Color,
    val progressTrack: Array<Pair<Float, Color>>,
    val backgroundColor: Color
)
