package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * Interface for static Service Card images & icons.
 */
public interface ServiceCardImages {
  /**
   * Returns the Service Card header resource.
   */
  @Composable
  public fun serviceCardHeaderImage(): Painter

  /**
   * Returns the icon for the item at the given index.
   */
  @Composable
  public fun iconItem1(index: Int): ImageVector

  /**
   * Returns the attention icon.
   */
  @Composable
  public fun attentionIcon(): BlockDrawable

  /**
   * Returns the Service Card information icon.
   */
  @Composable
  public fun serviceCardInformationIcon(): BlockDrawable
}
