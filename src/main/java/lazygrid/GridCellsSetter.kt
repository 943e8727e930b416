package lazygrid

import androidx.glance.appwidget.lazy.EmittableLazyVerticalGrid
import androidx.glance.appwidget.lazy.GridCells

// Sets the grid cells of a lazy vertical grid node.
object GridCellsSetter : Function2<EmittableLazyVerticalGrid, GridCells, Unit> {
  /**
   * Replaces the node's cell layout and does not keep the previous value.
   */
  override fun invoke(grid: EmittableLazyVerticalGrid, cells: GridCells) {
    grid.gridCells = cells
  }
}
