package lazygrid

import androidx.glance.GlanceModifier
import androidx.glance.appwidget.lazy.EmittableLazyVerticalGrid

// Sets the modifier of a lazy vertical grid node.
object GridModifierSetter : Function2<EmittableLazyVerticalGrid, GlanceModifier, Unit> {
  /**
   * Replaces the node's modifier outright, so any earlier modifier on it is dropped.
   */
  override fun invoke(grid: EmittableLazyVerticalGrid, modifier: GlanceModifier) {
    grid.modifier = modifier
  }
}
