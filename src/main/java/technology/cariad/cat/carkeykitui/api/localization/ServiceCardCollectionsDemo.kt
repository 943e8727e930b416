/*
 * Supplies demo lists that pair each instruction line with an icon for the service card screen.
 * textItems gives two condition lines, both marked with the same check icon. serviceCardTextItems
 * gives five ordered steps whose icons are numbered one to five, so list position and icon must
 * move together if steps are reordered. Each call builds new lists and loads icons through
 * vectorResource, which is why both methods are @Composable.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.carkeykitui.base.R
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

/**
 * Demo data for [ServiceCardCollections].
 */
@OnlyForTesting
public object ServiceCardCollectionsDemo : ServiceCardCollections {
  @Composable
  public override fun textItems(): List<Pair<AnnotatedString, BlockDrawable>> =
    listOf(
      Pair(
        AnnotatedString("No one should be in the vehicle"),
        BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.check)),
      ),
      Pair(
        AnnotatedString("It must be online and locked"),
        BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.check)),
      )
    )

  /**
   * Step order is the list order: e.g. the fourth entry, about placing the Service Card in the
   * tray, pairs with number_four_24_xs. Inserting a step means renumbering the icons after it.
   */
  @Composable
  override fun serviceCardTextItems(): List<Pair<AnnotatedString, BlockDrawable>> =
    listOf(
      Pair(
        AnnotatedString("Find your Service Card in the glove box"),
        BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.number_one_24_xs)),
      ),
      Pair(
        AnnotatedString("Place your mobile device in the mobile phone storage in the centre " +
            "console"),
        BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.number_two_24_xs)),
      ),
      Pair(
        AnnotatedString("Switch on the ignition by using your Digital Key"),
        BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.number_three_24_xs)),
      ),
      Pair(
        AnnotatedString("Remove your mobile device again from the mobile phone tray and place " +
            "the Service Card there instead"),
        BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.number_four_24_xs)),
      ),
      Pair(
        AnnotatedString("Follow the instructions in the In-Car HMI"),
        BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.number_five_24_xs)),
      ),
    )
}
