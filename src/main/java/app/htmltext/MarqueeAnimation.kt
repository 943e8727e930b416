/*
 * Scrolls a marquee by writing a horizontal offset into a state once per frame. The offset moves
 * from 0 to minus the text width and restarts endlessly. Nothing runs when there is no measurement
 * or the text fits its container.
 */
package app.htmltext

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import com.daldazo.lorvenia.resources.composables.animation.delayEasing

internal suspend fun MarqueeAnimation(
	size: MutableState<MarqueeMeasurement?>,
	velocity: Float,
	animatedOffset: MutableState<Int>,
) {
	val measurement = size.value ?: return
	if (measurement.textWidth <= measurement.containerWidth) {
		return
	}

	// The duration grows with text width over velocity: a width of 800 at velocity 2 gives 6400
	// ms, and the tween spans that plus the 500 ms delay.
	val durationMillis = (measurement.textWidth / velocity * 16).toInt()
	val delayMillis = 500

	val animationSpec: DurationBasedAnimationSpec<Int> = tween(
		durationMillis = durationMillis + delayMillis,
		easing = delayEasing(durationMillis, delayMillis)
	)

	val animationChoreographyTween = TargetBasedAnimation(
		animationSpec = infiniteRepeatable(
			animation = animationSpec,
			repeatMode = RepeatMode.Restart
		),
		typeConverter = Int.VectorConverter,
		initialValue = 0,
		targetValue = -measurement.textWidth
	)

	// The time of the first frame is the start of the animation
	val startTime = withFrameNanos { it }
	// An infinitely repeating spec never reports finished, so this loop runs until the calling
	// coroutine is cancelled, each pass waiting for the next frame.
	do {
		val playTime = withFrameNanos { it } - startTime
		val next = animationChoreographyTween.getValueFromNanos(playTime)
		animatedOffset.value = next
	} while (!animationChoreographyTween.isFinishedFromNanos(playTime))
}
