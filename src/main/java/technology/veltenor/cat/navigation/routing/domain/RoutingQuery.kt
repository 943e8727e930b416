package technology.veltenor.cat.navigation.routing.domain

import technology.veltenor.cat.navigation.domain.routing.MODGeneration
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.domain.routing.SectionType
import java.io.Serializable

/**
 * Represents the query parameters used to request routing information from the backend.
 *
 * This data class holds all the necessary information for calculating a route, including
 * start and destination points, intermediate stops, electric vehicle configuration,
 * and various routing preferences.
 *
 * @property startPoint The origin point of the route. Can be null.
 * @property destinationPoint The final destination of the route. Can be null.
 * @property routingTime The departure or arrival time for the route.
 * @property bevConfiguration The electric vehicle-specific settings. Can be null.
 * @property stopovers A list of intermediate points the route must pass through.
 * @property alternativeRoutePaths The number of alternative routes to calculate, up to 2. Defaults to 0.
 * @property avoidRoadTypes A set of road types to avoid when calculating the route.
 * @property requestedSectionTypes A set of section types to be included in the response data.
 * @property isConsiderTraffic A boolean indicating whether to use traffic information for route calculation. Defaults to true.
 * @property electricTollCollectionTransponder The type of electric toll collection transponder used by the vehicle.
 * @property modGeneration The MOD generation of the routing query. Defaults to [MODGeneration.DEFAULT].
 */
data class RoutingQuery(
    val startPoint: RoutePoint?,
    val destinationPoint: RoutePoint?,
    val routingTime: RoutingTime,
    val bevConfiguration: BEVConfiguration?,
    val stopovers: List<RoutePoint> = emptyList(),
    val alternativeRoutePaths: Int = 0,
    val avoidRoadTypes: Set<RoadType> = emptySet(),
    val requestedSectionTypes: Set<SectionType> = DEFAULT_SECTION_TYPES,
    val isConsiderTraffic: Boolean = true,
    val electricTollCollectionTransponder: ElectricTollCollectionTransponder? = DEFAULT_ELECTRIC_TOLL_COLLECTION_TRANSPONDER,
    val modGeneration: MODGeneration = MODGeneration.DEFAULT
): Serializable {

    /**
     * Runs on every construction, including copy(), so an out-of-range count fails at once with
     * IllegalArgumentException. Java deserialization does not run this block, so deserialized
     * instances are not re-checked.
     */
    init {
        // The range is inclusive: 0, 1 and 2 pass, while -1 or 3 throw. The default of 0 always
        // passes.
        require(alternativeRoutePaths in 0..2) {
            "Zero, one, or two alternative route paths are allowed."
        }
    }

    /**
     * Declared empty so that extension functions can be added on RoutingQuery.Companion, callable
     * as RoutingQuery.name().
     */
    companion object
}

private val DEFAULT_SECTION_TYPES = setOf(SectionType.TRAVEL_MODE, SectionType.TRAFFIC)

// No transponder is configured by default.
private val DEFAULT_ELECTRIC_TOLL_COLLECTION_TRANSPONDER: Nothing? = null

fun RoutingQuery.toVehicleEngineType(): VehicleEngineType {
    // Any non-null BEV configuration makes the engine BEV; a null configuration falls back to ICE.
    return if (bevConfiguration == null) VehicleEngineType.ICE else VehicleEngineType.BEV
}
