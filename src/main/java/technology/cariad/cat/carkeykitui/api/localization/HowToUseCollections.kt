/*
 * Declares composable providers of instruction rows for NFC and UWB, each row pairing annotated
 * text with a drawable.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.core.helpers.BlockDrawable

interface HowToUseCollections {
    @Composable
    fun textNFCItems(): List<Pair<AnnotatedString, BlockDrawable>>

    @Composable
    fun textUWBItems(): List<Pair<AnnotatedString, BlockDrawable>>
}
