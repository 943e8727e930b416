package app.snapper

import dev.chrisbanes.snapper.SnapperLayoutInfo
import dev.chrisbanes.snapper.SnapperLayoutItemInfo

enum class SnapPositionStrategy : (SnapperLayoutInfo, SnapperLayoutItemInfo) -> Int {
    /**
     * Attempt to snap an item in the center of the scrolling container.
     */
    CENTER {
        override fun invoke(layout: SnapperLayoutInfo, item: SnapperLayoutItemInfo): Int {
            // Centers the item in the visible span: start 0, end 1000, size 200 gives 400.
            return layout.startScrollOffset + (layout.endScrollOffset - layout.startScrollOffset - item.size) / 2
        }
    },

    /**
     * Attempt to snap an item at the end of the scrolling container.
     */
    END {
        override fun invoke(layout: SnapperLayoutInfo, item: SnapperLayoutItemInfo): Int {
            // Puts the item's end at the container end: end 1000, size 200 gives 800.
            return layout.endScrollOffset - item.size
        }
    },

    /**
     * Attempt to snap an item at the start of the scrolling container.
     */
    START {
        override fun invoke(layout: SnapperLayoutInfo, item: SnapperLayoutItemInfo): Int {
            return layout.startScrollOffset
        }
    };
}
