/*
 * Pushes a new anchor map and its swipe settings into an existing swipe state. One class targets
 * the constraint-layout carousel state and the other mirrors it for Material's SwipeableState.
 * Each instance captures the anchors, resistance, threshold function, density and a Dp velocity
 * threshold. Invoking it saves the old anchors, overwrites the state's fields, then passes the old
 * and new maps to processNewAnchors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package carousel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.platform.i0
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.carousel.CarouselSwipeableState
import androidx.constraintlayout.compose.carousel.ResistanceConfig
import androidx.constraintlayout.compose.carousel.ThresholdConfig
import kotlinx.coroutines.CoroutineScope
import app.ui.compose2.ComposeLambdaDispatcher

internal class AnchorUpdateLambda<T>(
    private val scope: CarouselSwipeableState<T>,
    private val map: Map<Float, T>,
    private val animation: ResistanceConfig?,
    private val density: Density,
    private val onEnd: (T, T) -> ThresholdConfig,
    private val onAnimationEnd: Dp,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Captured before the overwrite because processNewAnchors needs the previous map alongside
        // the new one.
        val oldAnchors = scope.anchors
        scope.anchors = map
        scope.resistance = animation
        scope.thresholds = i0(map, onEnd, density)
        // Converts the Dp to pixels using the density; for example, 125.dp at density 2f gives
        // 250f.
        scope.velocityThreshold = density.run { onAnimationEnd.toPx() }
        scope.processNewAnchors(oldAnchors, map)
    }
}

@OptIn(ExperimentalMaterialApi::class)
internal class AnchorUpdateLambdaFallback<T>(
    private val swipeScope: SwipeableState<T>,
    private val map: Map<Float, T>,
    private val animation: androidx.compose.material.ResistanceConfig?,
    private val density: Density,
    private val onEnd: (T, T) -> androidx.compose.material.ThresholdConfig,
    private val onAnimationEnd: Dp,
) {
    /**
     * Follows the same order of steps as AnchorUpdateLambda.invoke; only the thresholds builder
     * differs.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val oldAnchors = swipeScope.anchors
        swipeScope.anchors = map
        swipeScope.resistance = animation
        swipeScope.thresholds = ComposeLambdaDispatcher(map, onEnd, 20, density)
        swipeScope.velocityThreshold = density.run { onAnimationEnd.toPx() }
        swipeScope.processNewAnchors(oldAnchors, map)
    }
}
