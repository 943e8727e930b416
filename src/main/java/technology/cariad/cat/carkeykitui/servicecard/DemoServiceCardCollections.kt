/*
 * Supplies fixed English content for ServiceCardCollections: an ordered five-step list of service
 * card instructions, each paired with a step-number icon, and a one-item list of conditions paired
 * with a check icon. Both lists are built anew on every call. The icons are loaded from the base
 * module's R drawables through vectorResource, so these functions can only be called during
 * composition.
 */
package technology.cariad.cat.carkeykitui.servicecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.base.R
import technology.veltenor.cat.core.helpers.BlockDrawable

class DemoServiceCardCollections : ServiceCardCollections {
    @Composable
    override fun serviceCardTextItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        // List order is the step order. The first pair uses number_one_24_xs and the fifth uses
        // number_five_24_xs, so inserting or moving a step also means changing its icon.
        return listOf(
            Pair(
                AnnotatedString(
                    text = "Find your Service Card in the glove box"
                ),
                BlockDrawable.Vector(
                    ImageVector.vectorResource(R.drawable.number_one_24_xs)
                )
            ),
            Pair(
                AnnotatedString(
                    text = "Place your mobile device in the mobile phone storage in the centre console"
                ),
                BlockDrawable.Vector(
                    ImageVector.vectorResource(R.drawable.number_two_24_xs)
                )
            ),
            Pair(
                AnnotatedString(
                    text = "Switch on the ignition by using your Digital Key"
                ),
                BlockDrawable.Vector(
                    ImageVector.vectorResource(R.drawable.number_three_24_xs)
                )
            ),
            Pair(
                AnnotatedString(
                    text = "Remove your mobile device again from the mobile phone tray and place the Service Card there instead"
                ),
                BlockDrawable.Vector(
                    ImageVector.vectorResource(R.drawable.number_four_24_xs)
                )
            ),
            Pair(
                AnnotatedString(
                    text = "Follow the instructions in the In-Car HMI"
                ),
                BlockDrawable.Vector(
                    ImageVector.vectorResource(R.drawable.number_five_24_xs)
                )
            )
        )
    }

    /**
     * Holds conditions rather than steps, so each item takes the same check icon instead of a
     * numbered one; there is one item here.
     */
    @Composable
    override fun textItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        return listOf(
            Pair(
                AnnotatedString(text = "No one should be in the vehicle"),
                BlockDrawable.Vector(ImageVector.vectorResource(R.drawable.check))
            )
        )
    }
}
