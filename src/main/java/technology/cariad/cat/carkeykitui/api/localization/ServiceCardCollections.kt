package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * Interface for static Service Card collections.
 */
public interface ServiceCardCollections {
  /**
   * Returns text items and corresponding icons.
   */
  @Composable
  public fun textItems(): List<Pair<AnnotatedString, BlockDrawable>>

  /**
   * Returns text items and corresponding icons.
   */
  @Composable
  public fun serviceCardTextItems(): List<Pair<AnnotatedString, BlockDrawable>>
}
