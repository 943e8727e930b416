/*
 * Supplies fixed English sample rows for the evreZaItems list that the entry screen consumes,
 * pairing each AnnotatedString caption with the same small filled-dot vector from the base
 * module's resources.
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
object EntryCollectionsDemo : EntryCollections {

    @Composable
    override fun evreZaItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        // A new three-item list is built on every call, and each vectorResource lookup runs during
        // composition, so this must be called from composable code. All rows reuse one drawable
        // id, so only the text differs between them.
        return listOf(
            AnnotatedString(text = "The digital key is stored only locally on your mobile device") to BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.dot_small_filled_24_xs)),
            AnnotatedString(text = "Even with a flat battery, the digital key still works for 12 hours") to BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.dot_small_filled_24_xs)),
            AnnotatedString(text = "You can give up to five digital keys to your friends") to BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.dot_small_filled_24_xs))
        )
    }

}
