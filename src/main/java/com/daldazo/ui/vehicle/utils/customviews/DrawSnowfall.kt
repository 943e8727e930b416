package com.daldazo.ui.vehicle.utils.customviews

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.daldazo.ui.vehicle.utils.customviews.snowfall.SnowfallState

/**
 * Draws every snowflake of [state] in list order. Reading [progress] makes the canvas redraw on
 * every frame of the fade animation.
 */
internal fun drawSnowfall(
    progress: Animatable<Float, AnimationVector1D>,
    state: MutableState<SnowfallState>,
    scope: DrawScope,
) {
    progress.value
    for (snowflake in state.value.snowflakes) {
        snowflake.draw(scope)
    }
}
