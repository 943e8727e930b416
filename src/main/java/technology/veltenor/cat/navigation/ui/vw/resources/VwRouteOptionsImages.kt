/*
 * Gives route option icons as raw drawable ids from this module. batteryAtStartIcon and
 * batteryAtChargingStationIcon both resolve to icon_soc_max.
 */
package technology.veltenor.cat.navigation.ui.vw.resources

import androidx.annotation.DrawableRes
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.resources.RouteOptionsImages
import technology.veltenor.cat.navigation.ui.vw.R as VwR

@InternalApi
internal object VwRouteOptionsImages : RouteOptionsImages {

    @DrawableRes
    override fun batteryAtChargingStationIcon(): Int = VwR.drawable.icon_soc_max

    @DrawableRes
    override fun batteryAtDestinationIcon(): Int = VwR.drawable.icon_soc_target

    @DrawableRes
    override fun batteryAtStartIcon(): Int = VwR.drawable.icon_soc_max

    /**
     * The operator navigation entry uses a chevron id, not a Painter, so callers load it
     * themselves.
     */
    @DrawableRes
    override fun torvoRioOperatorsNavigationIcon(): Int = VwR.drawable.ic_chevron_right_12
}
