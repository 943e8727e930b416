/*
 * Shows a generic list as a horizontal row of cards that snap into place, each drawing a
 * caller-supplied image above a text label. VwdRecommendationCards sets up the list state and a
 * Snapper fling behavior that aligns card starts and can report the target index through onSnap.
 * It passes the animated state built from items through animatedItemsIndexed, which lays out one
 * VwdRecommendationCard per entry. Each card hides itself or blocks clicks according to the
 * caller's predicates, and sends taps and long presses back with the item and its index.
 */
package com.daldazo.lorvenia.resources.composables.cards

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.lorvenia.resources.composables.animation.animatedItemsIndexed
import com.daldazo.lorvenia.resources.composables.animation.updateAnimatedItemsState
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter

import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaults
import dev.chrisbanes.snapper.SnapperLayoutInfo
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior

/**
 * A null isVisible or isEnabled counts as true for every item, and a null keyOf is passed on
 * unchanged to animatedItemsIndexed.
 */
@OptIn(ExperimentalSnapperApi::class)
@Composable
fun <T> VwdRecommendationCards(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(20.dp),
    items: List<T>,
    itemImage: @Composable BoxScope.(T) -> Unit,
    itemText: @Composable (T) -> String,
    isVisible: ((T) -> Boolean)? = { true },
    isEnabled: ((T) -> Boolean)? = { true },
    keyOf: ((T, Int) -> Int)? = null,
    onSelect: ((T, Int) -> Unit)? = { _, _ -> },
    onLongPress: ((T, Int) -> Unit)? = { _, _ -> },
    onSnap: ((Int) -> Unit)? = null,
    limiter: DebounceEventsLimiter = DebounceEventsLimiter.get(),
) {

    val listState = rememberLazyListState()
    // Reports the index the row is about to snap to
    val snapIndex: (SnapperLayoutInfo, Int, Int) -> Int = if (onSnap != null) {
        { _, _, targetIndex ->
            onSnap.invoke(targetIndex)
            targetIndex
        }
    } else {
        // Without onSnap, the library default picks the target index.
        SnapperFlingBehaviorDefaults.snapIndex
    }

    // No fling has happened when the row first appears, so onSnap(0) is reported for the starting
    // card. Because the effect is keyed on the first element, swapping [a, b] for [c, b] reports 0
    // again.
    if (items.isNotEmpty() && onSnap != null) {
        val firstItem = items.getOrNull(0)
        LaunchedEffect(firstItem) {
            onSnap.invoke(0)
        }
    }

    // The row iterates this animated state rather than items directly.
    val animatedItems = items.updateAnimatedItemsState()

    val flingBehavior = rememberSnapperFlingBehavior(
        lazyListState = listState,
        snapOffsetForItem = SnapOffsets.Start,
        snapIndex = snapIndex,
    )

    // The row fills the width and each card uses fillParentMaxWidth, so one card spans the row at
    // a time.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        flingBehavior = flingBehavior,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        animatedItemsIndexed(
            state = animatedItems.value,
            key = keyOf,
        ) { index, item ->
            VwdRecommendationCard(
                items = items,
                item = item,
                index = index,
                itemImage = itemImage,
                itemText = itemText,
                isVisible = isVisible,
                isEnabled = isEnabled,
                onSelect = onSelect,
                onLongPress = onLongPress,
                values = values,
                limiter = limiter,
            )
        }
    }
}

@Composable
private fun <T> LazyItemScope.VwdRecommendationCard(
    items: List<T>,
    item: T,
    index: Int,
    itemImage: @Composable BoxScope.(T) -> Unit,
    itemText: @Composable (T) -> String,
    isVisible: ((T) -> Boolean)? = { true },
    isEnabled: ((T) -> Boolean)? = { true },
    onSelect: ((T, Int) -> Unit)? = { _, _ -> },
    onLongPress: ((T, Int) -> Unit)? = { _, _ -> },
    values: PaddingValues,
    limiter: DebounceEventsLimiter = DebounceEventsLimiter.get(),
) {

    var enabled by remember { mutableStateOf(false) }
    // Shifts the image down by 25.dp at draw time only; the offset modifier leaves the measured
    // size of the Box unchanged.
    var offset by remember { mutableStateOf(25.dp) }

    VwdTheme {
        // The check is != false, so a null predicate or a true result shows the card. A hidden
        // card emits nothing, yet it still holds its index in the row.
        if (isVisible?.invoke(item) != false) {
            Column(
                modifier = Modifier
                    .fillParentMaxWidth()
                    .padding(values)
                    .combinedClickable(
                        enabled = isEnabled?.invoke(item) ?: true,
                        onClick = { onSelect?.invoke(item, index) },
                        onLongClick = { onLongPress?.invoke(item, index) },
                    ),
            ) {
                Box(modifier = Modifier.offset(y = offset)) {
                    itemImage(item)
                }
                BasicText(text = itemText(item))
            }
        }
    }
}

/**
 * Wraps an empty body in VwdTheme, so the preview renders no cards.
 */
@Preview
@Composable
fun PreviewRecommendationCards() {
    VwdTheme {
    }
}
