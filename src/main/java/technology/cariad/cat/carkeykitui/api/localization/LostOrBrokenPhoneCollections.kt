/*
 * Declares a single composable provider of instruction rows, each pairing annotated text with a
 * drawable.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.core.helpers.BlockDrawable

interface LostOrBrokenPhoneCollections {
    @Composable
    fun textItems(): List<Pair<AnnotatedString, BlockDrawable>>
}
