/*
 * Supplies demo icons for the paired key screen, each loaded from a drawable resource and wrapped
 * in BlockDrawable.Vector. The methods are @Composable because vectorResource needs a composition
 * to resolve resources, so they can only be called from composable code.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import technology.cariad.cat.carkeykitui.base.R
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

/**
 * Demo data for [PairedKeyImages].
 */
@OnlyForTesting
public object PairedKeyImagesDemo : PairedKeyImages {
  /**
   * Every call constructs a new BlockDrawable.Vector wrapper.
   */
  @Composable
  public override fun actionIcon1(): BlockDrawable =
    BlockDrawable.Vector(
      ImageVector.vectorResource(
        id = R.drawable.share_24_xs
      )
    )

  /**
   * Returns non-null although the interface allows null, a narrower override that Kotlin accepts;
   * icons two and three load the same chevron_right resource.
   */
  @Composable
  public override fun actionIcon2(): BlockDrawable =
    BlockDrawable.Vector(
      ImageVector.vectorResource(
        id = R.drawable.chevron_right
      )
    )

  @Composable
  public override fun actionIcon3(): BlockDrawable =
    BlockDrawable.Vector(
      ImageVector.vectorResource(
        id = R.drawable.chevron_right
      )
    )

  @Composable
  public override fun errorIcon(): BlockDrawable =
    BlockDrawable.Vector(
      ImageVector.vectorResource(
        id = R.drawable.attention_circle_24_xs
      )
    )
}
