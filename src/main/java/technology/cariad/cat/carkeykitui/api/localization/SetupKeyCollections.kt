/*
 * Declares the numbered instruction lists for digital key setup and for NFC and UWB use. Each item
 * pairs its text with its icon, and the methods are @Composable so that implementations can load
 * resources.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.core.helpers.BlockDrawable

interface SetupKeyCollections {

    @Composable
    fun setupEvreZaTextItems(): List<Pair<AnnotatedString,BlockDrawable>>

    @Composable
    fun textNFCItems(): List<Pair<AnnotatedString,BlockDrawable>>

    @Composable
    fun textUWBItems(): List<Pair<AnnotatedString,BlockDrawable>>
}
