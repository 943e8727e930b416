/*
 * Builds the request body for an ICE route calculation from a RoutingQuery. The extension
 * toCalculateICERouteBodyParameters fills each field through private helpers that turn the start
 * and end points, stopovers, routing time and avoided road types into transfer objects. It also
 * picks a toll transponder value for the given market. The class is serialized with
 * kotlinx.serialization, and its date-times go through OffsetDateTimeSerializer.
 */
package technology.veltenor.cat.navigation.routing.network.model

import java.time.OffsetDateTime
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.routing.SectionType
import technology.veltenor.cat.navigation.routing.domain.ElectricTollCollectionTransponder
import technology.veltenor.cat.navigation.routing.domain.RoadType
import technology.veltenor.cat.navigation.routing.utils.OffsetDateTimeSerializer
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.routing.domain.RoutingTime
import technology.veltenor.cat.navigation.routing.utils.electricTollCollectionTransponderFor
import technology.veltenor.cat.navigation.routing.utils.toOffsetDateTime

/**
 * When built by toCalculateICERouteBodyParameters, at most one of departAt and arriveAt is
 * non-null, because each helper reads only its own RoutingTime subtype.
 */
@Serializable
internal data class CalculateICERouteBodyParameters(
    val locations: StartAndEndCoordinateDto,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val departAt: OffsetDateTime?,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val arriveAt: OffsetDateTime?,
    val additionalWaypoints: List<WaypointDto>?,
    val alternativeRoutePaths: Int,
    val avoid: Set<RoadType>?,
    val sectionTypes: Set<SectionType>?,
    val traffic: Boolean?,
    // Only written to the request body when a value is set.
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val vehicleHasElectricTollCollectionTransponder: ElectricTollCollectionTransponder? = null
)

/**
 * Precondition: startPoint and destinationPoint must be set; otherwise requireNotNull in
 * startAndEndCoordinate throws IllegalArgumentException.
 */
internal fun RoutingQuery.toCalculateICERouteBodyParameters(
    market: Market,
): CalculateICERouteBodyParameters = CalculateICERouteBodyParameters(
    locations = startAndEndCoordinate(),
    departAt = departureTime(),
    arriveAt = arrivalTime(),
    additionalWaypoints = waypoints(),
    alternativeRoutePaths = alternativeRoutePaths,
    avoid = avoid(),
    sectionTypes = requestedSectionTypes,
    traffic = isConsiderTraffic,
    vehicleHasElectricTollCollectionTransponder = electricTollCollectionTransponderFor(market),
)

private fun RoutingQuery.startAndEndCoordinate() =
    StartAndEndCoordinateDto(
        start = requireNotNull(startPoint).coordinate.toCoordinateDto(),
        end = requireNotNull(destinationPoint).coordinate.toCoordinateDto(),
    )

/**
 * Gives null for any routingTime that is not DepartAt, so an ArrivalAt query sends departAt as
 * null and arriveAt as set.
 */
private fun RoutingQuery.departureTime() =
    (routingTime as? RoutingTime.DepartAt)?.value?.toOffsetDateTime()

private fun RoutingQuery.arrivalTime() =
    (routingTime as? RoutingTime.ArrivalAt)?.value?.toOffsetDateTime()

/**
 * Unlike avoid(), no stopovers yields an empty list rather than null.
 */
private fun RoutingQuery.waypoints() =
    stopovers
        .map { stopover ->
            stopover.toWaypointDto()
        }

// An empty set is sent as null so that no avoid list is transmitted.
private fun RoutingQuery.avoid() =
    avoidRoadTypes
        .ifEmpty { null }
