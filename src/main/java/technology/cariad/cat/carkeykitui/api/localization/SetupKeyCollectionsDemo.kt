/*
 * Provides fixed demo instruction lists for SetupKeyCollections by pairing English text with
 * number icons from the base R drawables. The lists are rebuilt on every call, and vectorResource
 * needs a composition, so callers must invoke them from composable code. The icon in each pair
 * matches the item's position: the first item gets number one, the second number two and the third
 * number three.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.carkeykitui.base.R
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

@OnlyForTesting
@Suppress("LongMethod")
object SetupKeyCollectionsDemo : SetupKeyCollections {
    @Composable
    override fun setupEvreZaTextItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        // Holds three steps, and each icon number matches the step's position. Reordering the
        // Pairs therefore also means swapping their icons to keep the numbering 1, 2, 3.
        return listOf(
            Pair(
                AnnotatedString("Grab both of your vehicle keys"),
                BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.number_one_24_xs))
            ),
            Pair(
                AnnotatedString("Enter your car"),
                BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.number_two_24_xs))
            ),
            Pair(
                AnnotatedString("Start pairing and follow the instructions in the wallet app"),
                BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.number_three_24_xs))
            )
        )
    }

    @Composable
    override fun textNFCItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        // Holds only two items, and the trailing comma after the second Pair adds no element.
        return listOf(
            Pair(
                AnnotatedString("Hold your smartphone near the door handle to unlock and lock the vehicle"),
                BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.number_one_24_xs))
            ),
            Pair(
                AnnotatedString("Place your smartphone in the phone box in your centre console to start the engine."),
                BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.number_two_24_xs))
            ),

            )
    }

    @Composable
    override fun textUWBItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        // Also holds two items, numbered one and two, and describes unlocking by approaching the
        // vehicle, where the NFC list describes holding the phone near the handle.
        return listOf(
            Pair(
                AnnotatedString("Approach the vehicle with the smartphone to unlock it and start the ignition"),
                BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.number_one_24_xs))
            ),
            Pair(
                AnnotatedString("Move away from the vehicle with the smartphone to lock it"),
                BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.number_two_24_xs))
            ),
        )
    }
}
