/*
 * Supplies the search screen's icons as composable functions returning Painter, so callers must
 * invoke them from composable code.
 */
package technology.veltenor.cat.navigation.ui.core.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
interface SearchImages {
    @Composable
    fun carWashIcon(): Painter

    @Composable
    fun chargingStationIcon(): Painter

    @Composable
    fun dealerIcon(): Painter

    /**
     * Only this icon is nullable, so callers must cope with an implementation that returns null
     * here.
     */
    @Composable
    fun openingTimeIcon(): Painter?

    @Composable
    fun fuelStationIcon(): Painter

    @Composable
    fun parkingGarageIcon(): Painter

    @Composable
    fun parkingLotIcon(): Painter

    @Composable
    fun genericSearchResultIcon(): Painter

    @Composable
    fun emptySearchResultsIcon(): Painter
}
