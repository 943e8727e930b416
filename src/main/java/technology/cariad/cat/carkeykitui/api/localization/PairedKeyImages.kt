package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * Interface for static Paired key images.
 */
public interface PairedKeyImages {
  /**
   * Returns the icon for the first action.
   */
  @Composable
  public fun actionIcon1(): BlockDrawable

  /**
   * Returns the icon for the second action.
   */
  @Composable
  public fun actionIcon2(): BlockDrawable?

  /**
   * Returns the icon for the third action.
   */
  @Composable
  public fun actionIcon3(): BlockDrawable?

  /**
   * Returns the error icon.
   */
  @Composable
  public fun errorIcon(): BlockDrawable
}
