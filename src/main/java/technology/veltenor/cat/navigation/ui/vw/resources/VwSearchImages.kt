/*
 * Maps each SearchImages slot to a drawable from this module's R class and returns it as a
 * Painter. Every method is composable because painterResource loads the resource during
 * composition, so callers must invoke them while composing.
 */
package technology.veltenor.cat.navigation.ui.vw.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.resources.SearchImages
import technology.veltenor.cat.navigation.ui.vw.R

@InternalApi
object VwSearchImages : SearchImages {
    @Composable
    override fun fuelStationIcon(): Painter = painterResource(R.drawable.icon_petrol_station)

    @Composable
    override fun chargingStationIcon(): Painter = painterResource(R.drawable.icon_charging)

    @Composable
    override fun carWashIcon(): Painter = painterResource(R.drawable.ic_generic_poi)

    @Composable
    override fun parkingLotIcon(): Painter = painterResource(R.drawable.ic_parking)

    /**
     * Uses the same drawable as parkingLotIcon, so lots and garages share one icon.
     */
    @Composable
    override fun parkingGarageIcon(): Painter = painterResource(R.drawable.ic_parking)

    @Composable
    override fun dealerIcon(): Painter = painterResource(R.drawable.ic_generic_poi)

    @Composable
    override fun genericSearchResultIcon(): Painter = painterResource(R.drawable.ic_generic_poi)

    @Composable
    override fun emptySearchResultsIcon(): Painter = painterResource(R.drawable.ic_search_24)

    @Composable
    override fun openingTimeIcon(): Painter = painterResource(R.drawable.icon_search_open)
}
