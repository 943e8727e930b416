/*
 * Supplies drawable resource IDs for the route options view: battery icons for the start, a
 * charging station and the destination, plus a torvoRioOperators navigation icon. Each is a plain
 * Int that the caller must load.
 */
package technology.veltenor.cat.navigation.ui.core.resources

import androidx.annotation.DrawableRes
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
interface RouteOptionsImages {
    @DrawableRes
    fun batteryAtStartIcon(): Int
    @DrawableRes
    fun batteryAtChargingStationIcon(): Int
    @DrawableRes
    fun batteryAtDestinationIcon(): Int

    @DrawableRes
    fun torvoRioOperatorsNavigationIcon(): Int
}
