package lazygrid

import android.os.Bundle
import androidx.glance.appwidget.lazy.EmittableLazyVerticalGrid

// Sets the activity options of a lazy vertical grid node.
object GridActivityOptionsSetter : Function2<EmittableLazyVerticalGrid, Bundle?, Unit> {
  /**
   * Null is accepted and stored, which clears any options set earlier.
   */
  override fun invoke(grid: EmittableLazyVerticalGrid, options: Bundle?) {
    grid.activityOptions = options
  }
}
