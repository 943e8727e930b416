/*
 * Shows a list of image items as a horizontally swiped carousel, with an optional title row
 * supplied as a second layout child. ImageStage builds a LazyRow of full-width pages and, if a
 * title is given, a top-content lambda, then passes both to ImageStageContent. ImageStageContent
 * places them with CarouselLayoutPolicy. Each ImageStagePage stacks a cropped image under a
 * gradient panel that holds the item's title and description.
 */
package technology.veltenor.cat.design.system

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import app.compose.content2.CarouselLayoutPolicy
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.gradient.GradientBrushes
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.ui.s08
import com.daldazo.ui.s20
import com.daldazo.ui.s44
import com.daldazo.ui.s60
import com.daldazo.ui.s72

@Composable
fun ImageStage(
    items: List<ImageStageItem>,
    modifier: Modifier = Modifier,
    title: String? = null,
    onClick: () -> Unit = {},
    state: LazyListState = rememberLazyListState(),
) {
    // Built from the same state as the row, so a fling ends with a page aligned to the row's start
    // instead of between two pages.
    val snapFlingBehavior = rememberSnapFlingBehavior(lazyListState = state)
    // Passed to every page so its bottom text padding is larger while the title content is
    // present.
    val hasTitle = title != null

    ImageStageContent(
        modifier = modifier,
        topContent = if (title != null) {
            {
                ImageStageWithTopContent(
                    text = title,
                    onClick = onClick
                )
            }
        } else {
            // With no title, ImageStageContent emits only the carousel child.
            null
        },
        content = {
            LazyRow(
                state = state,
                flingBehavior = snapFlingBehavior,
                // The carousel child that CarouselLayoutPolicy measures first. A lazy row can't be
                // asked for its intrinsic height, so the pages' height is the row's.
                modifier = Modifier.layoutId("carousel")
            ) {
                // No key is given, so pages are identified by position: reordering items reuses
                // the composition of whichever item held that index.
                items(items = items) { item ->
                    ImageStagePage(
                        item = item,
                        modifier = Modifier.fillParentMaxWidth(),
                        hasTitle = hasTitle,
                    )
                }
            }
        }
    )
}

/**
 * Renders only the title row with sample text inside the theme, without the carousel.
 */
@Composable
@Preview(showBackground = true)
fun ImageStageWithButtonPreview() {
    VwdTheme {
        ImageStageWithTopContent(
            text = "Title",
            onClick = {},
        )
    }
}

/**
 * Also renders only the title row, with no background.
 */
@Composable
@Preview
fun ImageStageWithoutButtonPreview() {
    VwdTheme {
        ImageStageWithTopContent(
            text = "Title",
            onClick = {},
        )
    }
}

@Composable
@SuppressLint("ComposableLambdaParameterNaming")
private fun ImageStageContent(
    modifier: Modifier,
    topContent: @Composable (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    // Children are emitted as carousel first, then the optional top content, so
    // CarouselLayoutPolicy receives them in that order.
    Layout(
        modifier = modifier
            .fillMaxWidth(),
        measurePolicy = CarouselLayoutPolicy,
        content = {
            content()
            topContent?.invoke()
        }
    )
}

@Composable
@Suppress("LongMethod")
private fun ImageStagePage(
    item: ImageStageItem,
    modifier: Modifier = Modifier,
    hasTitle: Boolean = false,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The image has no fixed height, so the page takes its height from the loaded image,
        // cropped to fill the full width.
        VwdAsyncImage(
            imageUrl = item.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        // Placed after the image in the Box, so this panel is drawn over the image's lower part.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(brush = GradientBrushes.backgroundGradientFadeImagePrimaryBottomUp()),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 72 top padding gives the gradient room above the text. Bottom padding is 60 with
            // a title and 44 without.
            Column(
                modifier = Modifier
                    .padding(horizontal = s20)
                    .padding(
                        top = s72,
                        bottom = if (hasTitle) s60 else s44
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Limited to two lines so a long title cannot push the description out of the
                // panel.
                Text(
                    text = item.title,
                    color = VwdTheme.semColors.foregroundSecondary,
                    maxLines = 2,
                    style = VwdTheme.typography.vwdDisplay28Bold,
                )

                VerticalSpacer(height = s08)

                // Limited to three lines, in the smaller body style.
                Text(
                    text = item.description,
                    color = VwdTheme.semColors.foregroundSecondary,
                    maxLines = 3,
                    style = VwdTheme.typography.vwdBody16Regular,
                )
            }
        }
    }
}
