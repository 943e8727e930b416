/*
 * Builds four fixed English instruction rows for a lost or broken phone and pairs each with a
 * numbered vector badge, one to four in order. The badges come from the imported base R class.
 * Because the texts and badge numbers are both hard-coded, a row's position in the list must match
 * its badge number. The rows cover deleting or re-pairing the key through the In-Car HMI,
 * suspending or wiping through the phone account, and shared-key users asking the owner to
 * withdraw their key.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.carkeykitui.base.R
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

@OnlyForTesting
object LostOrBrokenPhoneCollectionsDemo : LostOrBrokenPhoneCollections {

    /**
     * This must be composable because vectorResource needs the current composition to load each
     * drawable.
     */
    @Composable
    override fun textItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        return listOf(
            AnnotatedString("As a vehicle owner, you can delete your key via the In-Car HMI") to BlockDrawable.Vector(
                ImageVector.vectorResource(id = R.drawable.number_one_24_xs)
            ),
            AnnotatedString("You can also unpair and re-pair the Digital Key with another smartphone via the In-Car HMI") to BlockDrawable.Vector(
                ImageVector.vectorResource(
                    id = R.drawable.number_two_24_xs
                )
            ),
            AnnotatedString("Via your smartphone account, you may have the chance to remotely suspend the Digital Key (reversible) or wipe your smartphone (non-reversible)") to BlockDrawable.Vector(
                ImageVector.vectorResource(
                    id = R.drawable.number_three_24_xs
                )
            ),
            AnnotatedString("As user of a shared Digital Key, inform the vehicle owner to withdraw your Digital Key via the Smartphone Wallet App") to BlockDrawable.Vector(
                ImageVector.vectorResource(
                    id = R.drawable.number_four_24_xs
                )
            ),
        )
    }
}
