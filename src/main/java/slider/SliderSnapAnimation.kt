package slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.abs

/**
 * The end of a slider drag that settles between ticks (app/subscription/confirmation/ScreenLambda
 * kind 1, the compose material Slider's gesture end): the thumb is animated from [current] to the
 * [target] tick through the slider's draggable state (100 ms tween, starting at the release
 * [velocity], as the material slider does), then [onFinished] runs. The material library keeps its
 * own animation private, so it is written out here. [continuation] is the compiler's slot.
 */
class SliderSnapAnimation(
    private val state: DraggableState,
    private val current: Float,
    private val target: Float,
    private val velocity: Float,
    private val onFinished: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.drag {
            var latestValue = current
            Animatable(current).animateTo(target, TweenSpec(durationMillis = 100), velocity) {
                dragBy(value - latestValue)
                latestValue = value
            }
        }
        onFinished?.invoke()
    }
}

/**
 * The tick nearest to [current] (in pixels between [minPx] and [maxPx]), or [current] when there
 * are no ticks; the material slider's own helper is private to its library.
 */
fun snapValueToTick(current: Float, tickFractions: List<Float>, minPx: Float, maxPx: Float): Float =
    tickFractions
        .minByOrNull { abs(lerp(minPx, maxPx, it) - current) }
        ?.let { lerp(minPx, maxPx, it) }
        ?: current
