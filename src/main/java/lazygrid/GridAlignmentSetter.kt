package lazygrid

import androidx.glance.appwidget.lazy.EmittableLazyVerticalGrid
import androidx.glance.layout.Alignment

// Sets the horizontal alignment of a lazy vertical grid node.
object GridAlignmentSetter : Function2<EmittableLazyVerticalGrid, Alignment.Horizontal, Unit> {
  /**
   * Overwrites the node's horizontal alignment, and the last value set wins.
   */
  override fun invoke(grid: EmittableLazyVerticalGrid, alignment: Alignment.Horizontal) {
    grid.horizontalAlignment = alignment
  }
}
