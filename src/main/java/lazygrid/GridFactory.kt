package lazygrid

import androidx.glance.appwidget.lazy.EmittableLazyVerticalGrid

// Creates a new lazy vertical grid node.
object GridFactory : Function0<EmittableLazyVerticalGrid> {
  /**
   * Returns a new node on every call, so instances are never shared.
   */
  override fun invoke(): EmittableLazyVerticalGrid = EmittableLazyVerticalGrid()
}
