/*
 * Shows a horizontally scrolling, snapping row of cards, each wrapping one caller-supplied
 * composable. When there are several items, each card spans 92.5% of the row's width so the next
 * card peeks in, while a lone item fills the full width. Callers can pass their own LazyListState
 * to observe or drive the scrolling. The preview renders three placeholder images.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card
import com.daldazo.ui.s12

@Composable
fun CardCarousel(
    items: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    state: LazyListState = rememberLazyListState()
) {
    val padding = s12
    // Fraction of the row width each card takes when there are several; for example, a 400dp-wide
    // row gives 370dp cards.
    val previewAdjacentItemsWidth = 0.925f
    // Snaps flings to item positions using the same state the row uses, so the two must share it.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = state)

    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(padding),
        flingBehavior = flingBehavior
    ) {
        // A single item gets the full width, since there is no neighbouring card to preview.
        items(items) { item ->
            Card(
                Modifier
                    .fillParentMaxWidth(if (items.count() == 1) 1f else previewAdjacentItemsWidth)
                    .animateItem(),
                false
            ) {
                item.invoke()
            }
        }
    }
}

@Preview
@Composable
fun CardCarouselPreview() {
    VwdTheme {
        CardCarousel(
            items = listOf(
                { PreviewCarouselItem() },
                { PreviewCarouselItem() },
                { PreviewCarouselItem() }
            )
        )
    }
}

@Composable
fun PreviewCarouselItem() {
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2f),
        contentScale = ContentScale.Crop,
        painter = placeholderPainter(),
        contentDescription = null
    )
}
