/*
 * Builds the NFC and UWB instruction rows from fixed English texts and pairs each text with a
 * numbered vector badge from the base module's drawables. Both lists use the same number one and
 * number two badges, so the order of entries decides the numbering shown.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

@OnlyForTesting
object HowToUseCollectionsDemo : HowToUseCollections {
    /**
     * This must be composable because vectorResource reads resources through the current
     * composition and cannot be called outside one.
     */
    @Composable
    override fun textNFCItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        // Two entries: the first text gets the number one badge and the second gets the number two
        // badge.
        return listOf(
            AnnotatedString("Hold your smartphone near the door handle to unlock and lock the vehicle") to BlockDrawable.Vector(
                ImageVector.vectorResource(id = technology.cariad.cat.carkeykitui.base.R.drawable.number_one_24_xs)),
            AnnotatedString("Place your smartphone in the phone box in your centre console to start the engine.") to BlockDrawable.Vector(
                ImageVector.vectorResource(id = technology.cariad.cat.carkeykitui.base.R.drawable.number_two_24_xs)),
        )
    }

    /**
     * The list is rebuilt and the vectors are looked up on every call, because nothing is cached
     * here.
     */
    @Composable
    override fun textUWBItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        return listOf(
            AnnotatedString("Approach the vehicle with the smartphone to unlock it and start the ignition") to BlockDrawable.Vector(
                ImageVector.vectorResource(id = technology.cariad.cat.carkeykitui.base.R.drawable.number_one_24_xs)),
            AnnotatedString("Move away from the vehicle with the smartphone to lock it") to BlockDrawable.Vector(
                ImageVector.vectorResource(id = technology.cariad.cat.carkeykitui.base.R.drawable.number_two_24_xs)),
        )
    }
}
