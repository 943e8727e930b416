/*
 * Shows a list of recommendation cards by handing them to RecommendationCardsCustom and supplies
 * the image slot that each card draws. RecommendationCards maps each card to its image, text and
 * closability, and passes the click, close and page-change callbacks and the limiter through
 * unchanged. SmartCardImage layers an optional color circle under an optional bitmap, both pinned
 * to the center-end of the card's box.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCardsCustom

@Composable
fun RecommendationCards(
    modifier: Modifier = Modifier,
    recommendationCards: List<RecommendationCard<*>>,
    onCloseClicked: (card: RecommendationCard<*>, position: Int) -> Unit,
    onCardClicked: (card: RecommendationCard<*>, position: Int) -> Unit,
    onCardShown: (position: Int) -> Unit,
    limiter: DebounceEventsLimiter = DebounceEventsLimiter.get()
) {
    // Padding is 12 dp at start and end and 24 dp at the bottom, with none on top.
    RecommendationCardsCustom(
        modifier = modifier,
        items = recommendationCards,
        contentPadding = PaddingValues(
            start = 12.dp,
            end = 12.dp,
            bottom = 24.dp
        ),
        // Image slot drawn inside each card's box
        itemImage = { recommendationCard -> SmartCardImage(recommendationCard) },
        itemText = { recommendationCard -> recommendationCard.text },
        onItemClick = onCardClicked,
        onPageChanged = onCardShown,
        limiter = limiter,
        isItemClosable = { recommendationCard -> recommendationCard.isCloseVisible },
        onItemClose = onCloseClicked,
    )
}

@Composable
fun BoxScope.SmartCardImage(
    recommendationCard: RecommendationCard<*>
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.align(Alignment.CenterEnd)
    ) {
        // Reads the color through the current Compose context; a null result draws no circle.
        recommendationCard.getDrawableColor(LocalContext.current)?.let {
            // Drawn before the bitmap so that it sits beneath it, as a 60 dp circle filled with
            // that color.
            Image(
                painter = ColorPainter(color = Color(it)),
                contentDescription = null,
                modifier = Modifier.clip(CircleShape).size(60.dp)
            )
        }
        // The drawable is converted to a bitmap each time this composable runs.
        recommendationCard.drawable?.toBitmap()?.asImageBitmap()?.let {
            // No size modifier is set, so the bitmap keeps its own size, centered over the circle.
            Image(
                painter = BitmapPainter(image = it),
                contentDescription = null
            )
        }
    }
}
