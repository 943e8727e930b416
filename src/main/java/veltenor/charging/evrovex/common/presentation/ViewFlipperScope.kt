/*
 * Tracks which of a fixed number of pages is shown, with moves that stay within 0 until count and
 * leave the index unchanged otherwise.
 */
package veltenor.charging.evrovex.common.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ViewFlipperScope internal constructor(private val count: Int) {
    private val index: MutableState<Int> = mutableStateOf(0)

    val current: Int
        /**
         * Read during composition, so any index change recomposes the caller and shows the new
         * page.
         */
        @Composable get() = index.value

    fun back() {
        if (index.value > 0) {
            index.value--
        }
    }

    fun first() { index.value = 0 }

    fun forward() {
        // With count 3, forward from index 2 stays at 2.
        if (index.value < count - 1) {
            index.value++
        }
    }

    /** Shows the page at this position (ignored outside 0 until count). */
    fun flipTo(page: Int) {
        if (page in 0 until count) {
            index.value = page
        }
    }

    fun last() {
        if (count > 1) {
            index.value = count - 1
        }
    }
}
