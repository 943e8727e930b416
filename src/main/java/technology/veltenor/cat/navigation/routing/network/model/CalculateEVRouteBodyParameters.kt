/*
 * Builds the JSON request body for an EV route calculation out of a RoutingQuery and a Market. The
 * extension function fills the serializable data class field by field, and kotlinx.serialization
 * then writes that class to the body. The start and destination coordinates become one
 * StartAndEndCoordinateDto. routingTime is cast to each of its subtypes, so at most one of
 * departAt and arriveAt is set, and both stay null for any other kind of routing time. The VIN is
 * sent only when the vehicle identifier is the VIN subtype. An empty avoidRoadTypes set becomes
 * null, while empty stopovers still map to an empty waypoint list.
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.domain.routing.SectionType
import technology.veltenor.cat.navigation.routing.domain.ChargingStopsStrategy
import technology.veltenor.cat.navigation.routing.domain.ElectricTollCollectionTransponder
import technology.veltenor.cat.navigation.routing.domain.MobilityServiceProvider
import technology.veltenor.cat.navigation.routing.domain.LanveZoProvider
import technology.veltenor.cat.navigation.routing.domain.RoadType
import technology.veltenor.cat.navigation.routing.utils.OffsetDateTimeSerializer
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.routing.domain.RoutingTime
import technology.veltenor.cat.navigation.routing.domain.VehicleIdentifier
import technology.veltenor.cat.navigation.routing.utils.electricTollCollectionTransponderFor
import technology.veltenor.cat.navigation.routing.utils.toOffsetDateTime

/**
 * Three properties go out under other wire names: currentSoC as currentChargeInSoC,
 * minSoCAtChargingStops as minChargeAtChargingStopsInSoC, and minSoCAtDestination as
 * minChargeAtDestinationInSoC. The departAt and arriveAt times are written through
 * OffsetDateTimeSerializer instead of the built-in encoding. locations, currentSoC and
 * alternativeRoutePaths are non-null, so the mapper must always supply them; it throws first if
 * the start point, destination point or BEV configuration is missing. The transponder field is the
 * only one with a default value, so every other argument must be passed when the class is built.
 * Charging park ids arrive as plain strings because the mapper unwraps each one's value.
 */
@Serializable
internal data class CalculateEVRouteBodyParameters(
    val vin: String?,
    val locations: StartAndEndCoordinateDto,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val departAt: OffsetDateTime?,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val arriveAt: OffsetDateTime?,
    @SerialName("currentChargeInSoC")
    val currentSoC: Percent,
    val additionalWaypoints: List<WaypointDto>?,
    val alternativeRoutePaths: Int,
    val avoid: Set<RoadType>?,
    val avoidChargingParks: Set<String>?,
    val avoidChargingParkOperators: Set<String>?,
    val preferChargingParkOperators: Set<String>?,
    val chargingStopsStrategy: ChargingStopsStrategy?,
    val chargingDestination: ChargingDestinationDto?,
    @SerialName("minChargeAtChargingStopsInSoC")
    val minSoCAtChargingStops: Percent?,
    @SerialName("minChargeAtDestinationInSoC")
    val minSoCAtDestination: Percent?,
    val sectionTypes: Set<SectionType>?,
    val traffic: Boolean?,
    val preferredMSPs: Set<MobilityServiceProvider>?,
    // Only written to the request body when set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val vehicleHasElectricTollCollectionTransponder: ElectricTollCollectionTransponder? = null,
    val preferredLanveZoProviders: Set<LanveZoProvider>?,
    val selectedPartner: Boolean?,
)

/**
 * Maps this [RoutingQuery] to [CalculateEVRouteBodyParameters].
 *
 * @param market: [Market] used to pick the electric toll collection transponder.
 */
internal fun RoutingQuery.toCalculateEVRouteBodyParameters(market: Market) =
  CalculateEVRouteBodyParameters(
    vin = (this.bevConfiguration?.vehicleIdentifier as? VehicleIdentifier.VIN)?.value,
    locations = StartAndEndCoordinateDto(
      requireNotNull(this.startPoint).coordinate.toCoordinateDto(),
      requireNotNull(this.destinationPoint).coordinate.toCoordinateDto(),
    ),
    departAt = (this.routingTime as? RoutingTime.DepartAt)?.value?.toOffsetDateTime(),
    arriveAt = (this.routingTime as? RoutingTime.ArrivalAt)?.value?.toOffsetDateTime(),
    currentSoC = requireNotNull(this.bevConfiguration).currentSoC,
    additionalWaypoints = this.stopovers.map { it.toWaypointDto() },
    alternativeRoutePaths = this.alternativeRoutePaths,
    avoid = this.avoidRoadTypes.takeIf { it.isNotEmpty() },
    avoidChargingParks = this.bevConfiguration?.avoidChargingParks
      ?.map { it.value }
      ?.toSet(),
    avoidChargingParkOperators = this.bevConfiguration?.avoidChargingParkOperators,
    preferChargingParkOperators = this.bevConfiguration?.preferChargingParkOperators,
    chargingStopsStrategy = this.bevConfiguration?.chargingStopStrategy,
    chargingDestination = (this.destinationPoint as? RoutePoint.ChargingPark)?.let {
      // Only a destination that is a RoutePoint.ChargingPark sets this field; any other
      // destination leaves it null, and the route still ends at the destination coordinate sent
      // above. Arguments run in the order written, so requireNotNull has already thrown
      // IllegalArgumentException for a null destinationPoint, and a missing bevConfiguration fails
      // at currentSoC before any later bevConfiguration!! is reached. Only the park id is sent
      // from the charging park point.
      ChargingDestinationDto(id = it.id)
    },
    minSoCAtChargingStops = this.bevConfiguration!!.minSoCAtChargingStops,
    minSoCAtDestination = this.bevConfiguration!!.minSoCAtDestination,
    sectionTypes = this.requestedSectionTypes,
    traffic = this.isConsiderTraffic,
    preferredMSPs = this.bevConfiguration!!.preferredMobilityServiceProviders,
    vehicleHasElectricTollCollectionTransponder = this.electricTollCollectionTransponderFor(market = market),
    preferredLanveZoProviders = this.bevConfiguration!!.preferredLanveZoProviders,
    selectedPartner = this.bevConfiguration!!.selectedPartner,
  )
