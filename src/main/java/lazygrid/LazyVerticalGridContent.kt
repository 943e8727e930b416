/*
 * Wraps the Glance LazyVerticalGrid so that its cells, modifier, alignment and content are all
 * passed explicitly.
 */
package lazygrid

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.lazy.GridCells
import androidx.glance.appwidget.lazy.LazyVerticalGrid
import androidx.glance.appwidget.lazy.LazyVerticalGridScope
import androidx.glance.layout.Alignment

// Emits a LazyVerticalGrid with the given cells, modifier, alignment and content.
@Composable
fun LazyVerticalGridContent(
  gridCells: GridCells,
  modifier: GlanceModifier,
  horizontalAlignment: Alignment.Horizontal,
  content: LazyVerticalGridScope.() -> Unit,
) {
  // Passes the arguments on unchanged.
  LazyVerticalGrid(gridCells, modifier, horizontalAlignment, content)
}
