/*
 * Draws a horizontally scrolling, snapping row of recommendation cards, each with a
 * caller-supplied image, HTML text with a chevron, and an optional close button.
 * RecommendationCardsBody owns the list state and fling behaviour, and hands every item to
 * RecommendationCard along with the full list and its index. The card uses that list and index to
 * work out its width and edge padding. It reads selection, enabled and closable state from the
 * caller's lambdas on each composition and sends clicks and close presses through the shared
 * limiter.
 */
package com.daldazo.ui.vehicle.main.composable.recommendationCard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.ui.card.Card as VwdCard
import com.daldazo.ui.card.recommendation.CloseCardButton
import com.daldazo.ui.card.recommendation.recommendationCardColors
import com.daldazo.lorvenia.resources.composables.text.HtmlTextWithChevron

@Composable
fun <T> LazyItemScope.RecommendationCard(
    modifier: Modifier,
    items: List<T>,
    item: T,
    index: Int,
    itemImage: @Composable (BoxScope.(T) -> Unit),
    itemText: @Composable (T) -> String,
    isSelected: (T) -> Boolean = { false },
    isEnabled: (T) -> Boolean = { false },
    onSelect: (T, Int) -> Unit = { _, _ -> },
    onDeselect: (T, Int) -> Unit = { _, _ -> },
    paddingValues: PaddingValues,
    limiter: DebounceEventsLimiter = DebounceEventsLimiter.get(),
    isDark: Boolean = true,
    isClosable: (T) -> Boolean = { false },
    onClose: (T, Int) -> Unit = { _, _ -> },
) {
    // Both states are kept for as long as this item stays composed and are handed to TextBody,
    // where a click on the text flips showMore.
    val showMore = remember { mutableStateOf(false) }
    val maxHeight = remember { mutableStateOf(25.dp) }

    // Outer cards keep the list padding on their outer side, inner gaps are fixed
    val cardModifier = modifier
        .fillParentMaxWidth(
            if (items.size > 1) {
                .925f
            } else {
                // With two or more items each card takes 92.5% of the row, so on a 400 dp row a
                // card is 370 dp wide and part of the next one stays in view. With the default 20
                // dp padding and three items, the first card gets 20 dp at the start and 6 dp at
                // the end, so neighbouring cards sit 12 dp apart. Padding is worked out as
                // left-to-right whatever the layout direction.
                1f
            }
        )
        .padding(
            start = if (index == 0) paddingValues.calculateStartPadding(LayoutDirection.Ltr) else 6.dp,
            top = paddingValues.calculateTopPadding(),
            end = if (index == items.size - 1) paddingValues.calculateEndPadding(LayoutDirection.Ltr) else 6.dp,
            bottom = paddingValues.calculateBottomPadding(),
        )

    VwdCard(
        modifier = cardModifier
            .clickable {
                // A click anywhere on the card is passed to limiter.processEvent as a lambda that
                // calls onDeselect with this item and its index.
                limiter.processEvent { onDeselect(item, index) }
            }
            .height(112.dp),
        // The design-system card has no dark variant, so isDark is not handed on.
        backgroundColor = backgroundColor(isSelected(item)),
    ) {
        // Image and text are centred vertically, while the close button overrides this with its
        // own top alignment.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box {
                itemImage(item)
            }
            // The text colour follows isEnabled, not isSelected, through TextBody's isDark
            // parameter.
            TextBody(
                text = itemText(item),
                isDark = isEnabled(item),
                showMore = showMore,
                maxHeight = maxHeight,
            )
            // A closable card has the design system's close button at its top end.
            if (isClosable(item)) {
                CloseCardButton(
                    data = item,
                    limiter = limiter,
                    modifier = Modifier.align(Alignment.Top),
                    iconColor = VwdTheme.semColors.recommendationCardColors(isSelected(item)).closeIcon,
                    onClose = { onClose(it, index) },
                )
            }
        }
    }
}

@Composable
fun <T> RecommendationCardsBody(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(20.dp),
    items: List<T>,
    itemImage: @Composable (BoxScope.(T) -> Unit),
    itemText: @Composable (T) -> String,
    isSelected: (T) -> Boolean = { false },
    isEnabled: (T) -> Boolean = { false },
    onSelect: (T, Int) -> Unit = { _, _ -> },
    onDeselect: (T, Int) -> Unit = { _, _ -> },
    onItemShown: ((Int) -> Unit)? = null,
    limiter: DebounceEventsLimiter = DebounceEventsLimiter.get(),
    isDark: Boolean,
    isClosable: (T) -> Boolean = { false },
    onClose: (T, Int) -> Unit = { _, _ -> },
) {
    val state = rememberLazyListState()
    // The snap behaviour is bound to the same state as the LazyRow, so a fling comes to rest on an
    // item boundary.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = state)

    // Reports the first item once, again whenever it changes
    if (items.isNotEmpty() && onItemShown != null) {
        // Only index 0 is reported here, and cards scrolled into view later trigger nothing in
        // this function.
        LaunchedEffect(items.getOrNull(0)) {
            onItemShown(0)
        }
    }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = state,
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = flingBehavior,
    ) {
        // Each key joins the item's hashCode and its string form, so an item whose content changes
        // gets a new key and its remembered showMore and maxHeight state start over.
        itemsIndexed(items, key = { _, item -> "${item.hashCode()}_$item" }) { index, item ->
            RecommendationCard(
                modifier = Modifier,
                items = items,
                item = item,
                index = index,
                itemImage = itemImage,
                itemText = itemText,
                isSelected = isSelected,
                isEnabled = isEnabled,
                onSelect = onSelect,
                onDeselect = onDeselect,
                paddingValues = values,
                limiter = limiter,
                isDark = isDark,
                isClosable = isClosable,
                onClose = onClose,
            )
        }
    }
}

@Composable
private fun TextBody(
    text: String,
    isDark: Boolean,
    showMore: MutableState<Boolean>,
    maxHeight: MutableState<Dp>
) {
    // The 112 dp height matches the card height, and the 20 dp end padding keeps the text off the
    // card's end edge.
    Box(
        modifier = Modifier
            .height(112.dp)
            .padding(end = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        HtmlTextWithChevron(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .padding(start = 12.dp),
            text = text,
            color = if (isDark) {
                // isDark true gives foregroundSecondary and false gives foregroundPrimaryVariant.
                VwdTheme.semColors.foregroundSecondary
            } else {
                VwdTheme.semColors.foregroundPrimaryVariant
            },
            maxLines = 4,
            style = VwdTheme.typography.vwdBody16Regular,
            onClick = remember(showMore, maxHeight) {
                {
                    // The lambda is remembered against the two state holders, so the same instance
                    // is reused across recompositions while those holders stay the same.
                    showMore.value = !showMore.value
                }
            }
        )
    }
}

@Composable
fun backgroundColor(
    isSelected: Boolean,
): Color = if (isSelected) {
    // A selected card gets backgroundSecondary and any other card gets backgroundSurface. The
    // close icon colour is picked from the same selection flag, so the icon and the background
    // always follow the same state.
    VwdTheme.semColors.backgroundSecondary
} else {
    VwdTheme.semColors.backgroundSurface
}
