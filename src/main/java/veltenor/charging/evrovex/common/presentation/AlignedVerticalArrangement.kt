package veltenor.charging.evrovex.common.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

/**
 * Vertical arrangements where the last child is aligned to the bottom and the others are
 * stacked from the top.
 */
object AlignedVerticalArrangement {
    val bottom: Arrangement.Vertical = object : Arrangement.Vertical {
        override fun Density.arrange(
            totalSize: Int,
            sizes: IntArray,
            outPositions: IntArray,
        ) {
            var currentOffset = 0
            sizes.forEachIndexed { index, size ->
                if (index == sizes.lastIndex) {
                    // The last child is placed flush with the bottom (totalSize 800, size 100
                    // gives 700). It ignores currentOffset, so it can overlap the stacked
                    // children.
                    outPositions[index] = totalSize - size
                } else {
                    outPositions[index] = currentOffset
                    currentOffset += size
                }
            }
        }
    }
}
