/*
 * Thin wrappers that give callers one set of anchored-draggable functions. Each forwards its
 * arguments unchanged to a helper from the oncompose17 compat package and returns that helper's
 * result. The state that createAnchoredDraggableStateCompat returns is the type the other two
 * functions take. Its anchors default to null, so a state can be made before its anchors are
 * known.
 */
package technology.cariad.cat.compose.experimentalcompat

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import technology.veltenor.cat.compose16compat.oncompose17.anchoredDraggableCompose17
import technology.veltenor.cat.compose16compat.oncompose17.animateToWithDecayCompat
import technology.veltenor.cat.compose16compat.oncompose17.createAnchoredDraggableState

/** Anchored-draggable calls that hold on every supported Compose version. */
@OptIn(ExperimentalFoundationApi::class)
fun <T> createAnchoredDraggableStateCompat(
    initialValue: T,
    anchors: DraggableAnchors<T>? = null,
    positionalThreshold: (Float) -> Float,
    velocityThreshold: () -> Float,
    animationSpec: AnimationSpec<Float>,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    confirmValueChange: (T) -> Boolean = { true },
): AnchoredDraggableState<T> = createAnchoredDraggableState(
    initialValue = initialValue,
    anchors = anchors,
    positionalThreshold = positionalThreshold,
    velocityThreshold = velocityThreshold,
    animationSpec = animationSpec,
    decayAnimationSpec = decayAnimationSpec,
    confirmValueChange = confirmValueChange,
)

/**
 * Forwards the target and velocity unchanged to animateToWithDecayCompat on this state, and
 * suspends for as long as that helper does.
 */
@OptIn(ExperimentalFoundationApi::class)
suspend fun <T> AnchoredDraggableState<T>.animateToCompat(targetValue: T, velocity: Float) {
    animateToWithDecayCompat(targetValue, velocity)
}

/**
 * The receiver Modifier is extended by anchoredDraggableCompose17 and returned as is. The state,
 * reverseDirection and orientation pass straight through.
 */
@OptIn(ExperimentalFoundationApi::class)
fun <T> Modifier.anchoredDraggableCompat(
    state: AnchoredDraggableState<T>,
    reverseDirection: Boolean,
    orientation: Orientation,
): Modifier = anchoredDraggableCompose17(state, reverseDirection, orientation)
