/*
 * Builds a preview screen with a horizontal, snapping carousel of three placeholder image cards
 * inside one section of a vertical list. PaginationScreen reads display settings from the view
 * model's state and passes them down to PaginationContent, which gives them to showcaseSection
 * along with the carousel. The carousel's scroll state is created once and then kept in remembered
 * state. Each card shows a cropped image with a page counter in its top corner.
 */
package com.daldazo.ui.design.preview.system.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.ui.R
import com.daldazo.ui.card.Card
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import com.daldazo.ui.image.ImageCounter
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun PaginationScreen(
    model: DisplayViewModel = koinViewModel()
) {
    // Reading .value subscribes this composable to the collected state, so any new settings
    // trigger recomposition. Collection runs only while the lifecycle is at least STARTED.
    PaginationContent(
        settings = model.states.collectAsStateWithLifecycle().value.settings
    )
}

@Composable
private fun PaginationContent(settings: DisplaySettings) {
    // Starts as null. The first time the carousel composes, it creates a list state and stores it
    // here. Later recompositions reuse that stored state instead of building a new one.
    var carouselState: LazyListState? by remember { mutableStateOf<LazyListState?>(null) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showcaseSection(
            settings = settings,
            title = "Horizontal",
            description = "Carousel Pagination used for Features",
            content = {
                PaginationShowcaseCarousel(
                    state = carouselState ?: run {
                        // Initialize Snap List
                        val newListState = rememberLazyListState()
                        carouselState = newListState
                        newListState
                    },
                    list = listOf<@Composable () -> Unit>(
                        { PaginationShowcaseCarouselItem(0, 3) },
                        { PaginationShowcaseCarouselItem(1, 3) },
                        { PaginationShowcaseCarouselItem(2, 3) },
                    )
                )
            }
        )
    }
}

@Composable
internal fun PaginationShowcaseCarousel(
    list: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    state: LazyListState
) {
    // Built from the same state as the row, so a fling settles with an item aligned to the snap
    // position instead of stopping between cards.
    val flingBehavior = rememberSnapFlingBehavior(
        lazyListState = state
    )
    // The 20dp side padding and 12dp gaps leave room around each 92.5%-wide card.
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        flingBehavior = flingBehavior
    ) {
        items(items = list) { item ->
            // A single card takes the full width, otherwise the next card peeks in
            Card(
                Modifier
                    .fillParentMaxWidth(if (list.size == 1) 1f else 0.925f)
                    .animateItem(),
                false
            ) {
                // Invokes the caller's composable lambda as the card's body.
                item()
            }
        }
    }
}

@Composable
internal fun PaginationShowcaseCarouselItem(
    index: Int,
    size: Int
) {
    Box {
        // Crop scales the image until it fills the full-width, 200dp-tall box and cuts off the
        // overflow. A null description hides the image from accessibility services.
        Image(
            painter = painterResource(R.drawable.image_placeholder),
            modifier = Modifier.fillMaxWidth().height(200.dp),
            contentScale = ContentScale.Crop,
            contentDescription = null
        )
        // The counter is one-based, so index 0 with size 3 shows "1/3". It sits at the top-end
        // corner, inset by 16dp.
        ImageCounter(
            text = "${index + 1}/$size",
            modifier = Modifier.align(Alignment.TopEnd).padding(16.dp)
        )
    }
}
