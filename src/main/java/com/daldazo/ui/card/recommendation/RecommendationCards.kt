/*
 * Draws a horizontal, snapping carousel of recommendation cards for any item type, plus preview
 * composables that feed it sample data. RecommendationCardCarousel lays the items out in a LazyRow
 * and hands each one to the private RecommendationCard, which draws an image slot, an optional
 * loading overlay, up to four lines of text and a close button from CloseCardButton. Card taps and
 * close taps both go through processEvent of the same DebounceEventsLimiter. The carousel adds the
 * item's index before calling the caller's callbacks. Every preview goes through CarouselPreview,
 * which turns the loading overlay on for each card.
 */
package com.daldazo.ui.card.recommendation

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.VwdTypography
import com.daldazo.ui.card.Card
import com.daldazo.ui.s02
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.utils.DebounceEventsLimiter
import app.ui.callbacks4.RecommendationCardData

/**
 * Generic over T: callers supply the image slot, the text, the overlay predicate and the keys.
 * When itemKey is null, LazyRow keys items by position, so animateItem cannot follow an item that
 * moves after an insertion or removal. The default predicate returns false, which hides the
 * overlay on every card.
 */
@Composable
fun <T> RecommendationCardCarousel(
    items: List<T>,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(VwdTheme.dimensions.defaultPadding),
    itemImage: @Composable BoxScope.(T) -> Unit,
    itemText: @Composable (T) -> String,
    predicate: (T) -> Boolean = { false },
    itemKey: ((index: Int, item: T) -> Any)? = null,
    highlighted: Boolean = false,
    onItemClick: (T, Int) -> Unit = { _, _ -> },
    onItemClose: (T, Int) -> Unit = { _, _ -> },
    limiter: DebounceEventsLimiter = DebounceEventsLimiter.get(),
    state: LazyListState = rememberLazyListState(),
) {
    // Bound to the same state as the LazyRow, so a fling comes to rest on an item boundary rather
    // than partway through a card.
    val snapBehavior = rememberSnapFlingBehavior(lazyListState = state)
    // True only for exactly one item, which then fills the full width. With zero items, or two or
    // more, cards use the narrower fraction.
    val singlePress = items.size == 1

    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        state = state,
        contentPadding = values,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = snapBehavior,
    ) {
        // The index captured by the callbacks is the item's position at composition time.
        // Placement changes animate over 400 ms.
        itemsIndexed(
            items = items,
            key = itemKey,
        ) { index, item ->

            val animateItemModifier = Modifier.animateItem(placementSpec = tween(400))

            // The wrappers turn single-argument card callbacks into the caller's (item, index)
            // form.
            RecommendationCard(
                scope = this,
                single = singlePress,
                data = item,
                itemImage = itemImage,
                itemText = itemText,
                modifier = animateItemModifier,
                progressBarVisible = predicate,
                highlighted = highlighted,
                onClick = { onItemClick(it, index) },
                onClose = { onItemClose(it, index) },
                limiter = limiter,
            )
        }
    }
}

/**
 * Draws one two-card carousel for each RecommendationCardBadgeType. The badge's emphasized flag
 * follows the same highlighted value as the cards.
 */
@Composable
fun RecommendationCardsBadgeContentPreview(
    highlighted: Boolean = false
) {
    Column(
        modifier = Modifier.background(VwdTheme.semColors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // values() walks every enum constant in declaration order, giving one row per badge type.
        RecommendationCardBadgeType
            .values()
            .forEach { badgeContent ->
                CarouselPreview(
                    items = RecommendationCard.generate(2),
                    highlighted = highlighted,
                    itemImage = { RecommendationCardBadge(painterResource(R.drawable.ic_placeholder_24), badgeContent, emphasized = highlighted) }
                )
            }
    }
}

/**
 * Draws three rows with an empty image slot: two generated cards, then two single full-width cards
 * whose titles exercise wrapping and the four-line ellipsis limit.
 */
@Composable
fun RecommendationCardsImageContentPreview(
    highlighted: Boolean = false
) {
    Column(
        modifier = Modifier.background(VwdTheme.semColors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CarouselPreview(
            items = RecommendationCard.generate(2),
            highlighted = highlighted,
            itemImage = {},
        )
        CarouselPreview(
            items = listOf(
                RecommendationCardData(
                    id = 1,
                    title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed nulla",
                ),
            ),
            highlighted = highlighted,
            itemImage = {},
        )
        CarouselPreview(
            items = listOf(
                RecommendationCardData(
                    id = 1,
                    title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed nulla magna, finibus vel mi sit amet, tincidunt pharetra ex. Donec"
                ),
            ),
            highlighted = highlighted,
            itemImage = {},
        )
    }
}

/**
 * Fixes the padding to s20 horizontal and s12 vertical. The predicate returns true, so every
 * preview card shows the spinner overlay. Click and close do nothing.
 */
@Composable
private fun CarouselPreview(
    items: List<RecommendationCardData>,
    highlighted: Boolean,
    itemImage: @Composable BoxScope.(RecommendationCardData) -> Unit,
) {
    val values = PaddingValues(horizontal = s20, vertical = s12)
    RecommendationCardCarousel(
        items = items,
        values = values,
        itemImage = itemImage,
        itemText = { it.title },
        predicate = { true },
        highlighted = highlighted,
        onItemClick = { _, _ -> },
        onItemClose = { _, _ -> },
    )
}

/**
 * Takes the LazyItemScope explicitly because fillParentMaxWidth is only available inside it.
 */
@Composable
private fun <T> RecommendationCard(
    scope: LazyItemScope,
    single: Boolean,
    data: T,
    itemImage: @Composable BoxScope.(T) -> Unit,
    itemText: @Composable (T) -> String,
    modifier: Modifier = Modifier,
    progressBarVisible: (T) -> Boolean = { false },
    highlighted: Boolean = false,
    onClick: (T) -> Unit = {},
    onClose: (T) -> Unit = {},
    limiter: DebounceEventsLimiter = DebounceEventsLimiter.get(),
) {
    // The highlighted flag chooses the whole colour set: background, text, spinner and close icon.
    val colors = VwdTheme.semColors.recommendationCardColors(highlighted)

    // For example, in a 400 dp wide parent a card in a multi-item row is 370 dp wide, so 30 dp
    // remains for the spacing and a sliver of the next card.
    Card(
        modifier = scope.run {
            // With several cards the next one stays partly visible
            modifier
                .fillParentMaxWidth(if (single) 1f else 0.925f)
                .height(112.dp)
                .semantics {
                    // Groups the card's children so accessibility traversal finishes one card
                    // before moving to the next.
                    isTraversalGroup = true
                }
        },
        backgroundColor = colors.background,
    ) {

        // The whole row is clickable. The close button's own click handler takes taps that land on
        // it.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable { limiter.processEvent { onClick(data) } },
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Box {
                // Square image slot matching the 112 dp card height. Only the left corners are
                // rounded, so the image follows the card's leading edge.
                Box(
                    modifier = Modifier
                        .size(112.dp)
                        .clip(RoundedCornerShape(topStart = 24.dp, bottomStart = 24.dp)),
                    content = { itemImage(this, data) }
                )

                // matchParentSize sizes the overlay to the outer Box, which the image slot alone
                // defines. The dimming and the spinner therefore cover only the image.
                if (progressBarVisible(data)) {
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(Color.Black.copy(alpha = 0.5f)),
                        contentAlignment = Alignment.Center,
                    ) {

                        val color = colors.progressBarColor
                        CircularProgressIndicator(
                            color = color,
                            modifier = Modifier.size(18.dp),
                            strokeWidth = 2.dp,
                        )
                    }
                }
            }

            // weight(1f) gives the text all the width left after the image, the close button and
            // the spacer.
            Box(
                modifier = Modifier
                    .padding(horizontal = s08)
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = itemText(data),
                    color = colors.content,
                    style = VwdTheme.typography.vwdBody14Bold,
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // Top alignment pins the button to the card's upper-right corner instead of centring
            // it beside the text.
            CloseCardButton(
                data = data,
                modifier = Modifier
                    .align(Alignment.Top),
                limiter = limiter,
                iconColor = colors.closeIcon,
                onClose = onClose,
            )

            // Keeps the close button slightly away from the card's trailing edge.
            Spacer(
                modifier = Modifier.width(s02),
            )
        }
    }
}

/**
 * enabled is fixed at true, and the icon has a null contentDescription, so the Button role set on
 * the modifier is the only semantic information about this control.
 */
@Composable
internal fun <T> CloseCardButton(
    data: T,
    limiter: DebounceEventsLimiter,
    modifier: Modifier,
    iconColor: Color,
    onClose: (T) -> Unit,
) {
    // Padding is applied before size, so the button's outer bounds are s20 plus s04 on every side,
    // while the icon itself stays s20.
    IconButton(
        modifier = modifier
            .padding(s04)
            .size(s20)
            .semantics {
                role = Role.Button
            },
        onClick = { limiter.processEvent { onClose(data) } },
        enabled = true,
    ) {
        Icon(
            Icons.Rounded.Close,
            contentDescription = null,
            tint = iconColor,
            modifier = Modifier.size(s20),
        )
    }
}
