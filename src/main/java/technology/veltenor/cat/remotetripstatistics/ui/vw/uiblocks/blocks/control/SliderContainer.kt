/*
 * Shows a list of composable cards as a horizontally swiping pager, with optional page dots and an
 * optional gap below. Page width and a side offset are scaled from the screen width. Each time the
 * current page changes, a launched effect passes the pager state, items, padding state and offset
 * to autoScrollPages. The pager reads its horizontal padding from a remembered mutable state, so
 * any write to that state re-lays out the pages.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.control

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.foregroundPrimaryColor
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24

@Composable
fun SliderContainer(
    items: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    showIndicators: Boolean = true,
    showBottomSpacer: Boolean = true,
) {
    // The page count is read from items.size, so an empty list gives zero pages and no dots.
    val state = rememberPagerState { items.size }
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Kept across recompositions and starting at s20, so a value written here outlives the next
    // recomposition.
    val contentPadding: MutableState<Dp> = remember { mutableStateOf(s20) }
    // On a 400dp wide screen a page is 328dp wide and the offset below is 36dp.
    val pageWidth = screenWidth * 0.82f
    val nextItemVisibleOffset = screenWidth * 0.09f
    // Every time the currentPage changes, this effect will be triggered
    LaunchedEffect(state.currentPage) {
        autoScrollPages(state, items, contentPadding, nextItemVisibleOffset)
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = state,
            contentPadding = PaddingValues(horizontal = contentPadding.value),
            pageSize = PageSize.Fixed(pageWidth),
            pageSpacing = s12
        ) { page ->
            items[page]()
        }
        if (showIndicators) {
            Row(
                Modifier.fillMaxWidth().padding(top = s16),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One dot per item: the current page's dot is s08 in the primary colour, and every
                // other dot is s04 in the subdued accent.
                repeat(items.size) { iteration ->
                    val color = if (iteration == state.currentPage)
                        VwdTheme.foregroundPrimaryColor() else VwdTheme.semColors.accentSubdued
                    val size = if (iteration == state.currentPage)
                        Modifier.clip(CircleShape).size(s08) else Modifier.clip(CircleShape).size(s04)
                    // Padding is applied before the clipped size, so each dot keeps an s04 gap
                    // outside its circle.
                    Box(
                        modifier = Modifier
                            .padding(s04)
                            .then(size)
                            .background(color = color),
                    )
                }
            }
        }
        // The s24 gap closes the block below the pager or the dots.
        if (showBottomSpacer) {
            Spacer(modifier = Modifier.height(s24))
        }
    }
}
