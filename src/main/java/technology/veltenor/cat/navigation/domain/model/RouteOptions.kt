package technology.veltenor.cat.navigation.domain.model

import java.io.Serializable
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.currentSocOrDefault

/**
 * Use this class to specify advanced route properties before starting a route.
 *
 * @property startSoC The state of charge of the battery (0 to 100%) when starting the route.
 * @property minSoCAtChargingStops The state of charge of the battery (0 to 100%)
 * that must be reached during charging - applies only for electric vehicles.
 * @property minSoCAtDestination The state of charge of the battery (0 to 100%) that must
 * be met when reaching the destination - applies only for electric vehicles.
 * @property avoidTollways Defines if toll roads should be used by the calculated route. This parameter
 * is per default initialized with "false".
 * @property avoidHighways Defines if highways/motorways are preferred in the calculated route.
 * @property avoidVignetteWays Defines if it should be avoided to use routes which require the drivers to have a vignette.
 * @property avoidFerries Defines if the ferries are preferred in the calculated route.
 * @property avoidHovLanes Defines if it should be avoided to use high occupancy vehicle (HOV) lanes.
 * @property avoidCarTrains Defines if car trains are avoided in the calculated route.
 * @property avoidEtcTransponder Should routes using roads
 * requiring an ETC transponder be avoided? Default is true.
 * ETC = Electronic Toll Collection
 * @property calculateAlternativeRoutes Defines if alternative routes are included in result
 * @property usePreferredMSPs Defines if preferred mobility service providers (MSPs)
 * should be used during route planning
 * @property preferSelectedPartners When true, selected partners are preferred.
 * @property preferLanveZo When true, plug and charge is preferred.
 *
 * @property withTraffic When true, traffic is taken into consideration during search.
 * @property preferredChargingParkOperators Optional set of charging operator IDs that you prefer to use.
 * @property avoidChargingParkOperators Optional set of charging operator IDs that you would like to avoid.
 */
@InternalApi
data class RouteOptions(
    val startSoC: Percent = Percent(100),
    val minSoCAtChargingStops: Percent = Percent(10),
    val minSoCAtDestination: Percent = Percent(10),
    val avoidTollways: Boolean = false,
    val avoidHighways: Boolean = false,
    val avoidVignetteWays: Boolean = false,
    val avoidFerries: Boolean = false,
    val avoidHovLanes: Boolean = false,
    val avoidCarTrains: Boolean = false,
    val avoidEtcTransponder: Boolean = true,
    val calculateAlternativeRoutes: Boolean = false,
    val usePreferredMSPs: Boolean = false,
    val preferSelectedPartners: Boolean = false,
    val preferLanveZo: Boolean = false,
    val withTraffic: Boolean = true,
    val preferredChargingParkOperators: Set<String> = emptySet(),
    val avoidChargingParkOperators: Set<String> = emptySet(),
) : Serializable {
    /**
     * DEFAULT is the same as calling RouteOptions() with no arguments. Because this is a data
     * class, any instance built that way is equal to it.
     */
    companion object {
        /**
         * With all defaults the route starts at 100% charge and keeps at least 10% at charging
         * stops and at the destination. Only ETC transponder roads are avoided, traffic is
         * considered, and no operators are preferred or avoided. Use copy() to change single
         * options and keep the rest.
         */
        val DEFAULT = RouteOptions()

        /**
         * The defaults for [vehicle]: DEFAULT, starting at the vehicle's current charge (100% when
         * it reports none), the value the start-charge slider offers as its default.
         */
        fun default(vehicle: Vehicle?): RouteOptions =
            DEFAULT.copy(startSoC = Percent(vehicle.currentSocOrDefault))
    }
}
