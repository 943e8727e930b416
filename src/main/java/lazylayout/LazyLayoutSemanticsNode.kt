/*
 * Supplies accessibility semantics for a lazy layout: scroll position and bounds, viewport length,
 * collection info, key-to-index lookup and an optional scroll-to-index action. Live values are
 * read from the semantic state through lambdas. The init block builds the scroll range and action
 * before applySemantics reads them.
 */
package lazylayout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.getScrollViewportLength
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlinx.coroutines.launch

internal class LazyLayoutSemanticsNode(
    var itemProvider: () -> LazyLayoutItemProvider,
    var semanticState: LazyLayoutSemanticState,
    var orientation: Orientation,
    var scrollToIndexEnabled: Boolean,
    var reverseScrolling: Boolean,
) : Modifier.Node(), SemanticsModifierNode {
    /**
     * Changes to this node's fields do not by themselves trigger a semantics refresh.
     */
    override val shouldAutoInvalidate: Boolean get() = false

    lateinit var scrollAxisRange: ScrollAxisRange
    var scrollToIndex: ((Int) -> Boolean)? = null

    /**
     * Linear scan over the keys: with keys [a, b, c], key b gives 1, an absent key gives -1, and a
     * repeated key gives its first index.
     */
    private val indexForKeyMapping =
        { key: Any ->
        val itemProvider = itemProvider()
        val itemCount = itemProvider.itemCount
        var index = -1
        for (i in 0 until itemCount) {
            if (key == itemProvider.getKey(i)) {
                index = i
                break
            }
        }
        index
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        isTraversalGroup = true
        indexForKey(indexForKeyMapping)
        if (orientation == Orientation.Vertical) {
            verticalScrollAxisRange = scrollAxisRange
        } else {
            horizontalScrollAxisRange = scrollAxisRange
        }
        scrollToIndex?.let {
            this.scrollToIndex(action = it)
        }
        // Padding is subtracted: a viewport of 1000 with 100 content padding reports 900.
        getScrollViewportLength { (semanticState.viewport - semanticState.contentPadding).toFloat() }
        collectionInfo = semanticState.collectionInfo()
    }

    init {
        initScrollState()
    }

    /**
     * Reads reverseScrolling and scrollToIndexEnabled only when called, so later changes to those
     * fields take effect only after another call.
     */
    fun initScrollState() {
        scrollAxisRange =
            ScrollAxisRange(
                value = { semanticState.scrollOffset },
                maxValue = { semanticState.maxScrollOffset },
                reverseScrolling = reverseScrolling
            )

        // The scroll-to-index action is only exposed when it is enabled.
        scrollToIndex = if (scrollToIndexEnabled) {
            { index ->
                if (index < 0 || index >= itemProvider().itemCount) {
                    false
                } else {
                    coroutineScope.launch {
                        semanticState.scrollToItem(index)
                    }
                    // True means the scroll was started, not that it has finished.
                    true
                }
            }
        } else {
            null
        }
    }
}
