/*
 * Converts a domain Route, the user's RouteOptions and the selected Vehicle into the RouteGuidance
 * model of the weltetro layer. The single map call builds each part in turn: waypoints from each
 * leg's end point, a route cut to one point per leg, avoidance flags, vehicle details with a
 * capability key and a creation time. EV charging options are added only for vehicles with EV
 * routing capability. The market and brand given to the constructor are used only to resolve the
 * preferred charging providers.
 */
package technology.veltenor.cat.navigation.ui.core.tripsummary

import java.time.LocalDateTime
import technology.veltenor.cat.capabilities.definitions.DestinationSync
import technology.veltenor.cat.capabilities.definitions.Destinations
import technology.veltenor.cat.capabilities.definitions.DestinationsTours
import technology.veltenor.cat.weltetro.model.EVRouteOptions
import technology.veltenor.cat.weltetro.model.RouteGuidance
import technology.veltenor.cat.weltetro.model.VehicleDetails
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.routing.domain.MobilityServiceProvider
import technology.veltenor.cat.navigation.ui.core.configuration.Brand
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.getCapabilityKeyOrNull
import technology.veltenor.cat.navigation.ui.core.configuration.hasEVRoutingCapability
import technology.veltenor.cat.navigation.ui.core.utils.toPreferredMobilityServiceProviders

/**
 * Holds no mutable state, so one instance can map any number of routes.
 */
class RouteGuidanceMapper(
    private val market: Market,
    private val brand: Brand
) {
    /**
     * Each call builds a new RouteGuidance and reads the clock once for lastModifiedTime.
     */
    fun map(route: Route, routeOptions: RouteOptions, selectedVehicle: Vehicle): RouteGuidance {
        // Charging parks at the end of a leg are stored as plain addresses
        val via = route.legs.mapNotNull { leg ->
            when (val p = leg.summary?.originalRoutePointAtEndOfLeg) {
                is RoutePoint.Address -> p
                is RoutePoint.ChargingPark -> {
                    // The location fields come from the leg's charging information, not from the
                    // charging park point. If that information or its location is missing they are
                    // null, while the coordinate is still taken from the point.
                    val chargingInformationAtEndOfLeg = leg.summary?.chargingInformationAtEndOfLeg
                    // For example, a three-leg route whose legs all have end points yields three
                    // addresses. If the first leg ends at a charging park, the first address
                    // carries the park's name and address.
                    RoutePoint.Address(
                        coordinate = p.coordinate,
                        city = chargingInformationAtEndOfLeg?.chargingParkLocation?.city,
                        street = chargingInformationAtEndOfLeg?.chargingParkLocation?.street,
                        houseNumber = chargingInformationAtEndOfLeg?.chargingParkLocation?.houseNumber,
                        postalCode = chargingInformationAtEndOfLeg?.chargingParkLocation?.postalCode,
                        countryCode = chargingInformationAtEndOfLeg?.chargingParkLocation?.countryCode,
                        name = chargingInformationAtEndOfLeg?.chargingParkName
                    )
                }
                // A leg without a summary or end point adds no waypoint. In that case via holds
                // fewer entries than there are legs, and its indices no longer line up with leg
                // indices.
                null -> null
            }
        }

        // Only the last point of each leg is kept
        val routeWithoutChargingStops = route.copy(
            legs = route.legs.map { leg ->
                leg.copy(
                    points = leg.points.takeLast(1)
                )
            }
        )

        // This is fully qualified because the domain RouteOptions is imported under the same
        // simple name. Each avoid flag is copied, and tollways, vignette ways and highways go to
        // the target's toll road, vignette and motorway fields.
        val options = technology.veltenor.cat.weltetro.model.RouteOptions(
            avoidCarTrains = routeOptions.avoidCarTrains,
            avoidFerries = routeOptions.avoidFerries,
            avoidHovLanes = routeOptions.avoidHovLanes,
            avoidTollRoads = routeOptions.avoidTollways,
            avoidVignette = routeOptions.avoidVignetteWays,
            avoidMotorways = routeOptions.avoidHighways
        )

        // The capability key is the first non-null one in the order DestinationSync,
        // DestinationsTours, Destinations. A vehicle with none of them gets a null capability.
        val vehicleDetails = VehicleDetails(
            vin = selectedVehicle.identifier.value,
            capability = selectedVehicle.getCapabilityKeyOrNull(DestinationSync.Id)
                ?: selectedVehicle.getCapabilityKeyOrNull(DestinationsTours.Id)
                ?: selectedVehicle.getCapabilityKeyOrNull(Destinations.Id)
        )

        // This is a local date-time from the system clock in the default zone; no offset is stored
        // with it.
        val createdAt = LocalDateTime.now()

        // Vehicles without EV routing capability get a null evRouteOptions. For them, the
        // state-of-charge limits and charging preferences in routeOptions are ignored.
        val evRouteOptions = when {
            selectedVehicle.hasEVRoutingCapability() -> {
                EVRouteOptions(
                    minChargeAtChargingStops = routeOptions.minSoCAtChargingStops.value,
                    minChargeAtDestination = routeOptions.minSoCAtDestination.value,
                    preferBrandChargingService = routeOptions
                        .toPreferredMobilityServiceProviders(
                            market = market,
                            brand = brand
                        )
                        .map { mappedMobilityServiceProvider ->
                            when (mappedMobilityServiceProvider) {
                                // Each domain provider maps to the weltetro constant of the same
                                // name. Because this when is an expression, it must cover every
                                // domain value, so a new domain provider needs a branch here. The
                                // following toSet drops any duplicates.
                                MobilityServiceProvider.AUDI_CHARGING_SERVICE ->
                                    technology.veltenor.cat.weltetro.model.MobilityServiceProvider.AUDI_CHARGING_SERVICE
                                MobilityServiceProvider.WE_CHARGE ->
                                    technology.veltenor.cat.weltetro.model.MobilityServiceProvider.WE_CHARGE
                                MobilityServiceProvider.PORSCHE_CHARGING_SERVICE ->
                                    technology.veltenor.cat.weltetro.model.MobilityServiceProvider.PORSCHE_CHARGING_SERVICE
                                MobilityServiceProvider.ELECTRIFY_AMERICA ->
                                    technology.veltenor.cat.weltetro.model.MobilityServiceProvider.ELECTRIFY_AMERICA
                            }
                        }
                        .toSet(),
                    preferLanveZo = routeOptions.preferLanveZo,
                    preferSelectedPartner = routeOptions.preferSelectedPartners
                )
            }
            else -> null
        }

        // The route passed on keeps only the last point of each leg. A leg whose points were empty
        // stays empty, because takeLast(1) on an empty list returns an empty list.
        return RouteGuidance(
            route = routeWithoutChargingStops,
            routeOptions = options,
            vehicleDetails = vehicleDetails,
            lastModifiedTime = createdAt,
            evRouteOptions = evRouteOptions,
            waypoints = via
        )
    }
}
