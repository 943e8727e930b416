/*
 * Lays out a screen with a draggable bottom sheet over the main content. An outer Box stacks two
 * layers. The first is the full-size main content, with its bottom padding set to the sheet's
 * current height. The second is a sheet column that is offset vertically, dragged through the
 * sheet's anchored draggable state and given nested scroll. Before drawing either layer, the block
 * passes the top inset in pixels to the sheet state.
 */
package app.routesummary

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import technology.cariad.cat.compose.experimentalcompat.anchoredDraggableCompat
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.routesummary.toPixel
import technology.veltenor.cat.navigation.ui.core.utils.copy

internal class BottomSheetScaffoldContent(
    private val sheetState: BottomSheetState,
    private val modifier: Modifier,
    private val content: @Composable (ColumnScope.(PaddingValues) -> Unit),
    private val nestedScrollConnection: NestedScrollConnection,
    private val containerColor: Color,
    private val shape: Shape,
    private val headerContent: @Composable ColumnScope.() -> Unit,
    private val bodyContent: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val topPadding = paddingValues.calculateTopPadding()
        // This call runs on every composition of this block, so a changed top padding reaches the
        // sheet state each time the scaffold recomposes.
        sheetState.updateStatusBarOffset(topPadding.toPixel)

        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The content gets the scaffold padding with its bottom set to the sheet's current
                // height, so it can keep clear of the area the sheet covers.
                content(paddingValues.copy(bottom = sheetState.currentHeight))
            }

            // This Box comes after the main content, so the sheet draws on top of it. Consuming
            // the scaffold insets keeps inset-aware children from applying that padding a second
            // time.
            Box(
                modifier = Modifier.consumeWindowInsets(paddingValues),
                contentAlignment = Alignment.TopStart,
            ) {
                // Modifier order matters here. The offset comes first, so dragging, nested scroll
                // and placement all act on the moved sheet. The offset lambda reads requireOffset
                // during placement, so the sheet moves without recomposition. onPlaced hands the
                // sheet's coordinates to the sheet state. The background is drawn before the
                // bottom padding, so the padding, which is as tall as the top inset, is filled
                // with the sheet colour.
                Column(
                    modifier = Modifier
                        .offset { IntOffset(0, sheetState.requireOffset().roundToInt()) }
                        .anchoredDraggableCompat(
                            sheetState.draggableState,
                            false,
                            Orientation.Vertical,
                        )
                        .nestedScroll(nestedScrollConnection)
                        .onPlaced { layoutCoordinates ->
                            sheetState.updateSheetCoordinates(layoutCoordinates)
                        }
                        .background(containerColor, shape)
                        .padding(bottom = topPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The header is composed above the body, inside the same offset and draggable
                    // column.
                    headerContent()
                    bodyContent()
                }
            }
        }
    }
}
