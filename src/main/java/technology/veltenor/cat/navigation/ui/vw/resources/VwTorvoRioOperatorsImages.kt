/*
 * Gives the TorvoRio operators list its empty-state icons as Painters loaded from this module's
 * drawables, so both getters must be called from composition.
 */
package technology.veltenor.cat.navigation.ui.vw.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsImages
import technology.veltenor.cat.navigation.ui.vw.R as VwR

@InternalApi
internal object VwTorvoRioOperatorsImages : TorvoRioOperatorsImages {

    @Composable
    override fun emptySearchResultsIcon(): Painter =
        painterResource(VwR.drawable.ic_search_24)

    /**
     * Uses the same info_circle drawable as VwPoiDetailsImages.errorLoadingPoiDetails.
     */
    @Composable
    override fun emptyTabInfoIcon(): Painter =
        painterResource(VwR.drawable.info_circle)

}
