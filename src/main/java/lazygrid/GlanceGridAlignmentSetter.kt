package lazygrid

import androidx.glance.appwidget.lazy.EmittableLazyVerticalGrid
import androidx.glance.layout.Alignment

// Sets the horizontal alignment of a lazy vertical grid node.
object GlanceGridAlignmentSetter : Function2<EmittableLazyVerticalGrid, Alignment.Horizontal, Unit> {
  /**
   * Does the same assignment as GridAlignmentSetter, writing the node's horizontalAlignment
   * property directly.
   */
  override fun invoke(grid: EmittableLazyVerticalGrid, alignment: Alignment.Horizontal) {
    grid.horizontalAlignment = alignment
  }
}
