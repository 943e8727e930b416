/*
 * Implements the SearchImages interface by returning the same placeholder() result from every icon
 * function, so search UI can render without real image assets. The object keeps no state, and each
 * call simply hands back whatever Painter placeholder() gives.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import technology.veltenor.cat.navigation.ui.core.resources.SearchImages

object DemoSearchImages : SearchImages {
    /**
     * All nine icons come from placeholder(), so none of them can be told apart on screen.
     */
    @Composable
    override fun carWashIcon(): Painter = placeholder()

    @Composable
    override fun chargingStationIcon(): Painter = placeholder()

    @Composable
    override fun dealerIcon(): Painter = placeholder()

    @Composable
    override fun emptySearchResultsIcon(): Painter = placeholder()

    @Composable
    override fun fuelStationIcon(): Painter = placeholder()

    @Composable
    override fun genericSearchResultIcon(): Painter = placeholder()

    @Composable
    override fun openingTimeIcon(): Painter = placeholder()

    @Composable
    override fun parkingGarageIcon(): Painter = placeholder()

    @Composable
    override fun parkingLotIcon(): Painter = placeholder()
}
