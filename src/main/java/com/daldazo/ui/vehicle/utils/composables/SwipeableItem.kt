/*
 * Wraps a row's content in a container that can be dragged left to uncover a fixed-width delete
 * button lying behind it. A swipeable state snaps between two anchors, rest at zero and revealed
 * at minus the reveal width. The content box moves with the state's offset while the delete box
 * stays pinned to the end edge. The caller learns of each settled state change and passes back
 * which item is revealed, so any other open item animates shut.
 */
package com.daldazo.ui.vehicle.utils.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Text
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.lorvenia.resources.theme.VwdTheme
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import swipeable.SwipeDirection

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeableItem(
    enabled: Boolean = true,
    revealedItemId: String?,
    itemId: String,
    revealWidth: Dp = 96.dp,
    thresholdConfig: ThresholdConfig? = FractionalThreshold(0.5f),
    onDeleteItem: () -> Unit,
    onRevealItem: () -> Unit,
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()

    val revealWidthPx: Float
    // Negated because revealing moves the content leftward, e.g. 96.dp at density 2 gives -192f
    // pixels.
    with(LocalDensity.current) { revealWidthPx = -revealWidth.toPx() }

    // Keys are pixel offsets of the content: at 0 the item rests, at revealWidthPx the button is
    // fully shown.
    val anchors = mapOf(0f to SwipeDirection.Default, revealWidthPx to SwipeDirection.Delete)

    // Returning true never vetoes a change; onRevealItem fires on every settled change, including
    // the swipe back to Default.
    val swipeableState = rememberSwipeableState(
        initialValue = SwipeDirection.Default,
        confirmStateChange = {
            onRevealItem()
            true
        }
    )

    // Close this item again once another item has been revealed
    if (swipeableState.currentValue == SwipeDirection.Delete && itemId != revealedItemId) {
        // animateTo suspends, so it needs a coroutine; this launches on every recomposition while
        // the condition still holds.
        scope.launch {
            swipeableState.animateTo(SwipeDirection.Default)
        }
    }

    val backgroundColor = when (enabled) {
        true -> VwdTheme.colors.error
        false -> VwdTheme.colors.callToActionDisabled
    }

    val foregroundColor = when (enabled) {
        true -> VwdTheme.colors.onError
        false -> VwdTheme.colors.onCallToActionDisabled
    }

    // Intrinsic minimum height lets the delete box's fillMaxHeight match the content's height.
    Box(
        Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .swipeable(
                state = swipeableState,
                anchors = anchors,
                thresholds = { _, _ -> thresholdConfig ?: FractionalThreshold(0.5f) },
                orientation = Orientation.Horizontal
            )
    ) {
        // Composed first, so it sits under the content box; its width equals revealWidth, so it is
        // fully uncovered exactly at the Delete anchor.
        Box(
            modifier = Modifier
                .clickable(
                    enabled = enabled,
                    onClick = onDeleteItem
                )
                .width(revealWidth)
                .fillMaxHeight()
                .align(Alignment.CenterEnd)
                .background(color = backgroundColor)
        ) {
            Text(
                text = stringResource(id = R.string.common_delete),
                modifier = Modifier.align(Alignment.Center),
                color = foregroundColor,
                style = VwdTheme.typography.vwdHead14Regular
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) }
        ) {
            content()
        }
    }
}
