/*
 * Thin forwarding functions over the foundation anchored-drag API, holding no state of their own.
 * createAnchoredDraggableState builds the AnchoredDraggableState. anchoredDraggableCompose17
 * attaches the drag gesture for that state to a layout. animateToWithDecayCompat drives the same
 * state from a coroutine. All positions, anchors and animation progress live in the returned state
 * object.
 */
package technology.veltenor.cat.compose16compat.oncompose17

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateToWithDecay
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * A null anchors selects the library constructor that takes none; otherwise the given anchors are
 * passed through. animationSpec is passed by position between named arguments, so it must stay in
 * the slot the library's parameter occupies.
 */
@OptIn(ExperimentalFoundationApi::class)
fun <T> createAnchoredDraggableState(
    initialValue: T,
    anchors: DraggableAnchors<T>? = null,
    positionalThreshold: (Float) -> Float,
    velocityThreshold: () -> Float,
    animationSpec: AnimationSpec<Float>,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    confirmValueChange: (T) -> Boolean
) =
    if (anchors == null) AnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = positionalThreshold,
        velocityThreshold = velocityThreshold,
        animationSpec,
        decayAnimationSpec = decayAnimationSpec,
        confirmValueChange = confirmValueChange
    ) else AnchoredDraggableState(
        initialValue = initialValue,
        anchors = anchors,
        positionalThreshold = positionalThreshold,
        velocityThreshold = velocityThreshold,
        animationSpec,
        decayAnimationSpec = decayAnimationSpec,
        confirmValueChange = confirmValueChange
    )

/**
 * startDragImmediately defaults to state.isAnimationRunning, so a touch during a settle animation
 * can take over at once. The other arguments are forwarded by position in the library's order.
 */
@ExperimentalFoundationApi
fun <T> Modifier.anchoredDraggableCompose17(
    state: AnchoredDraggableState<T>,
    reverseDirection: Boolean,
    orientation: Orientation,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    overscrollEffect: OverscrollEffect? = null,
    startDragImmediately: Boolean = state.isAnimationRunning,
): Modifier = this.anchoredDraggable(
    state,
    reverseDirection,
    orientation,
    enabled,
    interactionSource,
    overscrollEffect,
    startDragImmediately
)

@OptIn(ExperimentalFoundationApi::class)
suspend fun <T> AnchoredDraggableState<T>.animateToWithDecayCompat(
    targetValue: T,
    velocity: Float
) {
    // Suspends until the library's animation ends or the calling coroutine is cancelled.
    this.animateToWithDecay(targetValue, velocity)
}
