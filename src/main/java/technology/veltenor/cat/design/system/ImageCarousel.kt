package technology.veltenor.cat.design.system

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.daldazo.ui.content.LazyListPagination
import com.daldazo.ui.s24
import com.daldazo.ui.utils.VerticalSpacer

/**
 * Function for creating image carousel.
 * @param images URLs of the images to show.
 * @param contentPadding Padding around the carousel content.
 * @param modifier Modifier applied to the carousel.
 */
@Composable
fun ImageCarousel(
    images: List<String>,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier
) {

    if (images.isNotEmpty()) {
        VerticalSpacer(s24)
    }

    // Carousel content
    val listState = rememberLazyListState()
    // One placeholder painter is created here and shared by every item.
    val placeholderImage = placeholderPainter()
    val carouselItems: List<@Composable () -> Unit> = images.map { url ->
        val item: @Composable () -> Unit = {
            carouselItem(url, placeholderImage)
        }
        item
    }
    // Runs even when images is empty, in which case no spacer comes before it.
    CardCarousel(carouselItems, modifier, contentPadding, listState)

    // Pagination
    if (images.size > 1) {
        VerticalSpacer(10.dp)
        // Uses the carousel's listState, so the indicator follows scrolling. It is hidden when
        // there is only one image.
        LazyListPagination(listState, images.size, Modifier.fillMaxWidth())
    }
}

/**
 * Composable above uses this carousel item internally.
 * @param imageUrl Image url to load.
 * @param placeholder Placeholder to use in the meantime.
 * @param modifier Modifier the item's size is applied to.
 */
@Composable
fun carouselItem(
    imageUrl: String,
    placeholder: Painter,
    modifier: Modifier = Modifier
) {
    // aspectRatio(2f) makes the height half the width, e.g. 360dp wide gives 180dp tall.
    VwdAsyncImage(
        imageUrl = imageUrl,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2f),
        placeholderPainter = placeholder,
    )
}
