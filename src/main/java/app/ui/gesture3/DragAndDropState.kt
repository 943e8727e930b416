/*
 * Keeps the observable state of a single drag in a lazy list: the offset, the dragged and target
 * indexes, and an auto-scroll job. reset puts all of it back to idle, and calculateBounds works
 * out where the target item would sit after a further delta.
 */
package app.ui.gesture3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.Job

import technology.veltenor.cat.navigation.ui.core.tripedit.getVisibleItemInfoFor

class DragAndDropState(
    val listState: LazyListState,
    private val autoScroll: Boolean,
    val onMove: (fromIndex: Int, toIndex: Int) -> Unit,
) {
    private val offset = mutableStateOf(0f)
    internal val dragItem = mutableStateOf<Int?>(null)
    internal val targetIndex = mutableStateOf<Int?>(null)
    private val autoScrollJob = mutableStateOf<Job?>(null)

    fun getOffset(): Float {
        return offset.value
    }

    fun getTargetIndex(): Int? = targetIndex.value

    /**
     * Cancelling is skipped when no job is set.
     */
    fun reset() {
        offset.value = 0f
        targetIndex.value = null
        dragItem.value = null
        autoScrollJob.value?.cancel()
    }

    // Top and bottom of the target item after moving it by delta.
    fun calculateBounds(delta: Float): Pair<Float, Float> {
        val newOffset = getOffset() + delta
        val currentTargetIndex = getTargetIndex()

        // Size falls back to 0 when there is no target or the lookup gives null, which makes
        // bottom equal top.
        val currentTargetSize =
            currentTargetIndex?.let {
                listState.getVisibleItemInfoFor(it)
            }?.size ?: 0

        // Offset 10, delta 5 and size 40 give (15, 55).
        val targetItemBottom = getOffset() + delta + currentTargetSize
        return newOffset to targetItemBottom
    }
}
