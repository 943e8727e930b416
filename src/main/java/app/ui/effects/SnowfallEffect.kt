/*
 * Starts a snowfall effect once the area has a measured height. It fills the shared state with
 * snowflakes built for that size, then fades them in by animating to 1 in a separate coroutine.
 */
package app.ui.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

import com.daldazo.ui.vehicle.utils.customviews.snowfall.SnowfallState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun SnowfallEffect(
    coroutineScope: CoroutineScope,
    size: IntSize,
    snowflakesState: MutableState<SnowfallState>,
    fadeAnimatable: Animatable<Float, AnimationVector1D>
) {
    // A zero height skips all of this, so the state and the fade stay unchanged.
    if (size.height != 0) {
        val snowfallState = SnowfallState(SnowfallState.createSnowflakes(size))
        snowflakesState.value = snowfallState

        coroutineScope.launch {
            fadeAnimatable.animateTo(targetValue = 1f)
        }
    }
}
