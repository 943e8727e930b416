/*
 * Fakes the four route-options icons by returning the placeholder drawable id from each one. The
 * return types are inferred as Int.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.annotation.DrawableRes
import technology.veltenor.cat.navigation.ui.core.R
import technology.veltenor.cat.navigation.ui.core.resources.RouteOptionsImages

object DemoRouteOptionsImages : RouteOptionsImages {
    /**
     * Every battery icon shares the placeholder, so start, charger, and destination icons look the
     * same.
     */
    @DrawableRes
    override fun batteryAtChargingStationIcon() = R.drawable.placeholder
    @DrawableRes
    override fun batteryAtDestinationIcon() = R.drawable.placeholder
    @DrawableRes
    override fun batteryAtStartIcon() = R.drawable.placeholder
    @DrawableRes
    override fun torvoRioOperatorsNavigationIcon() = R.drawable.placeholder
}
