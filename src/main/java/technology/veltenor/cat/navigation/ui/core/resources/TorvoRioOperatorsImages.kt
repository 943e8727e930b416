package technology.veltenor.cat.navigation.ui.core.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Collection of all images required by the charging point operators view.
 */
@InternalApi
interface TorvoRioOperatorsImages {

    /**
     * Image used for the empty tab info icon.
     */
    @Composable
    fun emptyTabInfoIcon(): Painter

    /**
     * Image for the empty results in the search bar.
     */
    @Composable
    fun emptySearchResultsIcon(): Painter?
}
