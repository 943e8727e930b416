/*
 * Lays out the slider's handle and its two end icons in one Box, and turns taps on that Box into
 * left or right swipe callbacks through TapGestureHandler. The handle, both icons and the tap
 * handler all receive the same SwipeableState and slider state.
 */
package app.compose.wrappers

import androidx.compose.foundation.layout.Box
import androidx.compose.material.SwipeableState
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.daldazo.ui.map.filters.SwitchSliderState
import com.daldazo.ui.map.filters.chargingIcon
import com.daldazo.ui.map.filters.gasStationsIcon
import com.daldazo.ui.map.filters.sliderHandle
import kotlinx.coroutines.CoroutineScope
import swipe.SwipeDirection

@Composable
internal fun SwitchSliderInnerContent(
    swipeableState: SwipeableState<SwitchSliderState>,
    scope: CoroutineScope,
    onSwipe: (SwipeDirection) -> Unit,
    width: Float,
    height: Float,
    sliderState: SwitchSliderState,
    thresholdConfig: ThresholdConfig,
    minOffset: Float,
    maxOffset: Float
) {
    // Each direction gets its own wrapper. Keying remember on onSwipe keeps the lambdas the same
    // across recompositions and rebuilds them only when onSwipe changes.
    val onSwipeLeft = remember(onSwipe) { { onSwipe(SwipeDirection.LEFT) } }
    val onSwipeRight = remember(onSwipe) { { onSwipe(SwipeDirection.RIGHT) } }

    // The pointerInput key is Unit, so the gesture block starts once and is not restarted when the
    // handler's arguments change on later recompositions.
    Box(
        modifier = Modifier.pointerInput(
            Unit,
            TapGestureHandler(
                swipeableState = swipeableState,
                scope = scope,
                onSwipeLeft = onSwipeLeft,
                onSwipeRight = onSwipeRight
            )
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The handle gets half the given height, and minOffset is passed as its offset alongside
        // maxOffset.
        sliderHandle(
            swipeableState = swipeableState,
            width = width,
            height = height / 2,
            threshold = thresholdConfig,
            offset = minOffset,
            maxOffset = maxOffset,
            switchState = sliderState
        )

        // The charging icon is aligned to the start edge and the gas stations icon to the end
        // edge; both take minOffset.
        chargingIcon(
            modifier = Modifier.align(Alignment.CenterStart),
            switchState = sliderState,
            swipeableState = swipeableState,
            minOffset = minOffset
        )
        gasStationsIcon(
            modifier = Modifier.align(Alignment.CenterEnd),
            switchState = sliderState,
            swipeableState = swipeableState,
            minOffset = minOffset
        )
    }
}
