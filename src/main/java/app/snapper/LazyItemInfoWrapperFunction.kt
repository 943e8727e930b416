/*
 * Wraps each LazyListItemInfo in a LazyListItemAdapter, for use as a mapping function.
 */
package app.snapper

import androidx.compose.foundation.lazy.LazyListItemInfo

object LazyItemInfoWrapperFunction : (LazyListItemInfo) -> LazyListItemAdapter {
    override fun invoke(p1: LazyListItemInfo) =
        LazyListItemAdapter(p1)
}
