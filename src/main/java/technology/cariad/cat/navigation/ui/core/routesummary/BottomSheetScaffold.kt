/*
 * Lays out screen content with a sheet drawn over it, placed at the offset held in a
 * BottomSheetState. Layout callbacks feed the container and sheet sizes back into that state so
 * its anchors follow real measurements. A nested-scroll connection splits vertical gestures
 * between the sheet and the scrollable content inside it. Whenever the sheet starts heading to
 * DynamicHeight, the state's onDismiss runs.
 */
package technology.cariad.cat.navigation.ui.core.routesummary

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import kotlin.math.roundToInt
import technology.veltenor.cat.navigation.ui.core.NavTheme

@Composable
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongParameterList")
fun BottomSheetScaffold(
    bottomSheetState: BottomSheetState,
    bottomSheetContent: @Composable ColumnScope.() -> Unit,
    dragHandle: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = NavTheme.uiConfiguration.bottomSheet.cornerShape,
    containerColor: Color = NavTheme.uiConfiguration.bottomSheet.backgroundColor,
    content: @Composable ColumnScope.(PaddingValues) -> Unit
) {
    val draggableState = bottomSheetState.draggableState
    // Lets the sheet take vertical drags and flings before or after its scrollable content does.
    val nestedScrollConnection = remember(bottomSheetState.draggableState) {
        object : NestedScrollConnection {
            /**
             * Fling velocity the content left over settles the sheet to an anchor, and all of it
             * is reported as consumed so no parent receives the fling.
             */
            suspend override fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                draggableState.settle(available.y)
                return available
            }

            /**
             * Drag distance the content could not use, such as a downward pull once a list is at
             * its top, moves the sheet within its anchor bounds. Fling-driven scrolls are ignored
             * so momentum never drags the sheet.
             */
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                return if (source == NestedScrollSource.Drag) {
                    Offset(x = 0f, y = draggableState.dispatchRawDelta(delta))
                } else {
                    Offset.Zero
                }
            }

            /**
             * An upward fling (negative y) while the sheet is below its topmost anchor goes to the
             * sheet and is consumed whole. For example, offset 1000, top anchor 80 and velocity
             * -3000 settles the sheet, and the content does not scroll.
             */
            suspend override fun onPreFling(available: Velocity): Velocity {
                val toFling = available.y
                val currentOffset = draggableState.requireOffset()
                val minAnchor = draggableState.anchors.minPosition()
                val shouldFling = toFling < 0 && currentOffset > minAnchor
                if (shouldFling) {
                    draggableState.settle(toFling)
                    return available
                }
                return Velocity.Zero
            }

            /**
             * Upward drags move the sheet before the content scrolls. At its topmost anchor the
             * sheet consumes nothing, so the rest reaches the content. Downward deltas go to the
             * content first.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                return if (delta < 0 && source == NestedScrollSource.Drag) {
                    Offset(x = 0f, y = draggableState.dispatchRawDelta(delta))
                } else {
                    Offset.Zero
                }
            }
        }
    }

    // Keyed on the target, not the settled value, so onDismiss fires as soon as a drag or
    // animation heads to DynamicHeight, and also on first composition if the sheet starts there.
    LaunchedEffect(key1 = bottomSheetState.targetValue) {
        if (bottomSheetState.targetValue == BottomSheetValue.DynamicHeight) {
            bottomSheetState.onDismiss()
        }
    }

    Scaffold { paddingValues ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .onGloballyPositioned { bottomSheetState.updateAnchors(it) },
        ) {
            // Drawn first, so the sheet after it sits on top; only this content gets the Scaffold
            // padding.
            Column(modifier = Modifier.fillMaxSize()) {
                content(paddingValues)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset { IntOffset(x = 0, y = bottomSheetState.requireOffset().roundToInt()) }
                    .nestedScroll(nestedScrollConnection)
                    .anchoredDraggable(
                        state = bottomSheetState.draggableState,
                        orientation = Orientation.Vertical,
                    )
                    .onGloballyPositioned { bottomSheetState.updateSheetCoordinates(it) }
                    .background(color = containerColor, shape = shape),
            ) {
                dragHandle()
                bottomSheetContent()
            }
        }
    }
}
