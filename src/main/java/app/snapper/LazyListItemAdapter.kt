/*
 * Exposes a lazy list item's index, offset and size as Snapper layout item info, reading them from
 * the wrapped item on each access.
 */
package app.snapper

import androidx.compose.foundation.lazy.LazyListItemInfo
import dev.chrisbanes.snapper.SnapperLayoutItemInfo

class LazyListItemAdapter(private val lazyListItem: LazyListItemInfo) : SnapperLayoutItemInfo() {
    override val index: Int get() = lazyListItem.index
    override val offset: Int get() = lazyListItem.offset
    override val size: Int get() = lazyListItem.size
}
