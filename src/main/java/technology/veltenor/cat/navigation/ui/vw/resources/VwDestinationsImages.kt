/*
 * Gives the destinations UI its icons as Compose Painters, each loaded from this module's
 * drawables through painterResource, so every getter must be called inside a composable.
 */
package technology.veltenor.cat.navigation.ui.vw.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.resources.DestinationsImages
import technology.veltenor.cat.navigation.ui.vw.R as VwR

@InternalApi
internal object VwDestinationsImages : DestinationsImages {

    @Composable
    override fun editDestinationIcon(): Painter =
        painterResource(VwR.drawable.icon_edit)

    @Composable
    override fun homeFavouriteIcon(): Painter =
        painterResource(VwR.drawable.home_filled)

    /**
     * Other favourites reuse the ic_generic_poi drawable rather than a drawable of their own.
     */
    @Composable
    override fun otherFavouriteIcon(): Painter =
        painterResource(VwR.drawable.ic_generic_poi)

    @Composable
    override fun workFavouriteIcon(): Painter =
        painterResource(VwR.drawable.office_filled)

}
