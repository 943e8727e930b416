package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.core.helpers.BlockDrawable

interface EntryCollections {

    /**
     * Returns a list of digital key items.
     */
    @Composable
    fun evreZaItems(): List<Pair<AnnotatedString, BlockDrawable>>

}
