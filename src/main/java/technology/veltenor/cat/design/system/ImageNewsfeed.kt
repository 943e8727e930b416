/*
 * Shows media items in a swipeable horizontal pager, handing each page's item and one shared
 * aspect ratio to caller-supplied content. The pager state's current page drives both the counter
 * overlaid at the top end and the pagination row below, and both appear only when there is more
 * than one item.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.content.Pagination
import com.daldazo.ui.image.ImageCounter
import com.daldazo.ui.s16
import com.daldazo.ui.utils.VerticalSpacer

/**
 * The default state's page count is a lambda over media.size, so it follows the list; a
 * caller-supplied state must agree with it, since pages index media directly.
 */
@Composable
fun ImageNewsfeed(
    media: List<MediaItem>,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(pageCount = { media.size }),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    mediaContent: @Composable (PagerScope.(MediaItem, Float) -> Unit),
) {
    // Reading currentPage here makes this function recompose on page changes, so the counter and
    // Pagination stay in step.
    val currentPage = state.currentPage
    // Recomputed only when media changes: one video gives 0.5625 (9:16), anything else 0.8 (4:5).
    val ratio = remember(media) {
        if (media.size == 1 && media.first() is MediaItem.Video) {
            9f / 16f
        } else {
            4f / 5f
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            HorizontalPager(
                state = state,
                modifier = Modifier,
                contentPadding = contentPadding
            ) { page ->
                mediaContent(media[page], ratio)
            }
            if (media.size > 1) {
                // Shows a 1-based position, e.g. page 0 of 3 reads "1/3".
                ImageCounter(
                    "${currentPage + 1}/${media.size}",
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = s16, end = s16)
                )
            }
        }

        if (media.size > 1) {
            VerticalSpacer(10.dp)
            Pagination(currentPage, media.size, Modifier.fillMaxWidth())
        }
    }
}
