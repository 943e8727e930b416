package technology.veltenor.cat.navigation.ui.core.tripedit

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex

/**
 * Moves the element at [from] to [to]; the elements between shift by one place.
 */
internal fun <T> MutableList<T>.move(from: Int, to: Int) {
    add(to, removeAt(from))
}

/**
 * The layout info of the item at [index] while it is visible, else null.
 */
internal fun LazyListState.getVisibleItemInfoFor(index: Int): LazyListItemInfo? =
    layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }

/**
 * A vertical list whose rows can be reordered by a long press on a row's drag handle (the
 * modifier [itemContent] receives) followed by a drag. While the dragged row passes over another
 * row, [onSwap] is called with the two positions, so the caller moves its data along; when the
 * finger lifts, [onDragEnd] gets the position where the row came to rest. With [enableDrag] false
 * the handles do nothing.
 */
@Composable
fun <T> DragAndDropList(
    list: List<T>,
    onSwap: (from: Int, to: Int) -> Unit,
    modifier: Modifier = Modifier,
    enableDrag: Boolean = true,
    onDragEnd: (index: Int) -> Unit = {},
    itemContent: @Composable (index: Int, isDragged: Boolean, item: T, dragModifier: Modifier) -> Unit,
) {
    val listState = rememberLazyListState()
    var draggedIndex by remember { mutableStateOf<Int?>(null) }
    var dragOffset by remember { mutableFloatStateOf(0f) }
    val currentOnSwap by rememberUpdatedState(onSwap)
    val currentOnDragEnd by rememberUpdatedState(onDragEnd)

    fun reset() {
        draggedIndex = null
        dragOffset = 0f
    }

    LazyColumn(modifier = modifier, state = listState) {
        itemsIndexed(list) { index, item ->
            val isDragged = index == draggedIndex
            val dragModifier = if (enableDrag) {
                Modifier.pointerInput(list.size) {
                    detectDragGesturesAfterLongPress(
                        onDragStart = {
                            draggedIndex = index
                            dragOffset = 0f
                        },
                        onDrag = { change, amount ->
                            change.consume()
                            val from = draggedIndex ?: return@detectDragGesturesAfterLongPress
                            dragOffset += amount.y
                            val dragged = listState.getVisibleItemInfoFor(from) ?: return@detectDragGesturesAfterLongPress
                            // The row under the dragged row's centre becomes its new place.
                            val centre = dragged.offset + dragOffset + dragged.size / 2f
                            val target = listState.layoutInfo.visibleItemsInfo.firstOrNull {
                                it.index != from && centre >= it.offset && centre < it.offset + it.size
                            }
                            if (target != null) {
                                currentOnSwap(from, target.index)
                                // The row now sits at the target's slot; keep it under the finger.
                                dragOffset += dragged.offset - target.offset
                                draggedIndex = target.index
                            }
                        },
                        onDragEnd = {
                            draggedIndex?.let { currentOnDragEnd(it) }
                            reset()
                        },
                        onDragCancel = { reset() },
                    )
                }
            } else {
                Modifier
            }
            Box(
                modifier = Modifier
                    .zIndex(if (isDragged) 1f else 0f)
                    .graphicsLayer { translationY = if (isDragged) dragOffset else 0f },
            ) {
                itemContent(index, isDragged, item, dragModifier)
            }
        }
    }
}
