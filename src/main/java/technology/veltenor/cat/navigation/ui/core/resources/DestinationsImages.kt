package technology.veltenor.cat.navigation.ui.core.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Collection of all images required by the destinations view.
 */
@InternalApi
interface DestinationsImages {

    /**
     * Image used for the home favourite destination.
     */
    @Composable
    fun homeFavouriteIcon(): Painter

    /**
     * Image used for the work favourite destination.
     */
    @Composable
    fun workFavouriteIcon(): Painter

    /**
     * Image used for the other favourite destination.
     */
    @Composable
    fun otherFavouriteIcon(): Painter

    /**
     * Image used for the edit destination icon.
     */
    @Composable
    fun editDestinationIcon(): Painter
}
