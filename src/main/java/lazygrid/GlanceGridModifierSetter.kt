package lazygrid

import androidx.glance.GlanceModifier
import androidx.glance.appwidget.lazy.EmittableLazyVerticalGrid

// Sets the modifier of a lazy vertical grid node.
object GlanceGridModifierSetter : Function2<EmittableLazyVerticalGrid, GlanceModifier, Unit> {
  /**
   * Does the same assignment as GridModifierSetter, so either object sets the same property.
   */
  override fun invoke(grid: EmittableLazyVerticalGrid, modifier: GlanceModifier) {
    grid.modifier = modifier
  }
}
