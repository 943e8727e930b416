/*
 * Demo image providers for destinations and operator selection. Every icon returns the same
 * placeholder painter, which gives each fake one visual.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import technology.veltenor.cat.navigation.ui.core.R
import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsImages
import technology.veltenor.cat.navigation.ui.core.resources.DestinationsImages

@Composable
internal fun placeholder(): Painter = painterResource(R.drawable.placeholder)

object DemoDestinationsImages : DestinationsImages {
    @Composable override fun editDestinationIcon() = placeholder()

    @Composable override fun homeFavouriteIcon() = placeholder()

    @Composable override fun otherFavouriteIcon() = placeholder()

    @Composable override fun workFavouriteIcon() = placeholder()
}

object DemoTorvoRioOperatorsImages : TorvoRioOperatorsImages {
    @Composable override fun emptySearchResultsIcon() = placeholder()

    @Composable override fun emptyTabInfoIcon() = placeholder()
}
