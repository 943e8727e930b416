package technology.veltenor.cat.navigation.ui.core.utils

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import technology.veltenor.cat.navigation.domain.routing.Leg
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.ui.core.map.utils.getTrafficIntensity
import technology.veltenor.cat.navigation.ui.core.resources.TripViewStrings
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.formatOrNull
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.ui.core.utils.formatters.formattedNameAndAddress

/**
 * Utility class for creating and managing various segment states in a trip.
 * These states include car, charging, waypoint, and destination locations.
 *
 * @property addressResolver The address resolver to fetch address details.
 * @property durationFormatter The formatter to handle duration values.
 * @property distanceFormatter The formatter to handle distance values.
 * @property dateTimeFormatter The formatter to handle date and time values.
 * @property chargingPowerFormatter The formatter to handle charging power values.
 */
internal class SegmentStateMapperUtils(
    private val addressResolver: GarteNoAddressResolver,
    private val durationFormatter: DurationFormatter,
    private val distanceFormatter: DistanceFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
    private val chargingPowerFormatter: ChargingPowerFormatter
) {

    /**
     * Creates a CarLocationState from the provided route's summary, view strings, and vehicle name.
     *
     * @param summary The summary of the route, containing the departure details.
     * @param strings The view strings for localization.
     * @param vehicleName The name of the vehicle, optional.
     * @return A [SegmentState.CarLocationState] containing the car's current location details.
     */
    internal suspend fun createCarLocationState(
        summary: Route.Summary?,
        strings: TripViewStrings,
        vehicleName: String?
    ): SegmentState.CarLocationState {
        // A null vehicle name falls back to the localized current-location label.
        val carName = vehicleName ?: strings.defaultCurrentLocationName
        val departureTime = dateTimeFormatter.dateTimeToHourMinuteFormat(summary?.departureTime)
        val initialSoC = summary?.departureSoC
        // The address is resolved only when a departure point exists; otherwise it stays null.
        val departureAddress = summary?.departureRoutePoint?.let {
            it.getAddress(
                resolver = addressResolver
            )
        }

        val departureCoordinates = summary?.departureRoutePoint?.coordinate
        return SegmentState.CarLocationState(
            address = departureAddress,
            title = carName,
            coordinate = departureCoordinates,
            time = departureTime,
            soc = initialSoC
        )
    }

    /**
     * Creates a ChargingLocationState based on the provided leg information.
     *
     * @param leg The leg containing the charging station details.
     * @return A [SegmentState.ChargingLocationState] containing detailed charging station information.
     */
    private suspend fun createChargingLocationState(
        leg: Leg
    ): SegmentState.ChargingLocationState {
        val summary = leg.summary
        // Requires at least one point. `last()` throws on an empty list, unlike the `lastOrNull()`
        // used for waypoints and destinations.
        val chargingStationCoordinates = leg.points.last()
        val chargingStationAddress = leg.formatOrNull(addressResolver)

        val chargingParkPowerInkW = summary?.chargingInformationAtEndOfLeg?.chargingParkPowerInkW?.toInt()
        val chargingStationName = leg.getTitle().ifEmpty { "" }
        val arrivalTime = dateTimeFormatter.dateTimeToHourMinuteFormat(summary?.arrivalTime)

        val chargingDuration = durationFormatter.format(summary?.chargingInformationAtEndOfLeg?.chargingTimeInSeconds)

        val departureSoC = leg.summary?.remainingSoCAtArrival
        val arrivalSoC = summary?.chargingInformationAtEndOfLeg?.targetSoC
        val chargingPower = chargingPowerFormatter.format(chargingParkPowerInkW)

        return SegmentState.ChargingLocationState(
            title = chargingStationName,
            time = arrivalTime,
            address = chargingStationAddress,
            coordinate = chargingStationCoordinates,
            chargingDuration = chargingDuration,
            startSoC = departureSoC,
            endSoC = arrivalSoC,
            chargingParkPowerInKw = chargingParkPowerInkW,
            formattedChargingParkPowerInKw = chargingPower
        )
    }

    private suspend fun createDestinationLocationState(
        summary: Route.Summary?,
        leg: Leg,
        strings: TripViewStrings
    ): SegmentState.DestinationLocationState {
        val destinationCoordinates = leg.points.lastOrNull()
        val destinationAddress = leg.formatOrNull(addressResolver)

        // Range uses the route-wide summary, while name, time and SoC come from the final leg.
        val remainingSoCAtArrivalInkWh = summary?.remainingSoCAtArrivalInkWh
        val batteryConsumptionInkWh = summary?.batteryConsumptionInkWh
        val length = summary?.length

        // Remaining range estimated from the remaining energy and the average consumption per km
        val distance = when {
            // Any missing input, or zero consumption, yields a range of 0.0 instead of a division
            // by zero. A zero length still divides, giving an infinite per-km rate and a range of
            // 0.0.
            remainingSoCAtArrivalInkWh != null && batteryConsumptionInkWh != null && length != null &&
                batteryConsumptionInkWh != 0.0 -> {
                // Length is divided by 1000, so it is taken as metres and the result is metres.
                // Example: 20 kWh over 100000 m gives 0.2 kWh/km; 10 kWh remaining gives 10 / 20 *
                // 100 * 1000 = 50000.
                val consumptionPerKm = batteryConsumptionInkWh / (length.value / 1000.0)
                (remainingSoCAtArrivalInkWh / (consumptionPerKm * 100.0)) * 100.0 * 1000.0
            }

            else -> 0.0
        }

        val formattedDistance = distanceFormatter.formatDistance(distance)
        // A blank title falls back to the localized default destination name.
        val destinationName = leg.getTitle().ifEmpty { strings.defaultDestinationName }

        // `let` without a safe call passes a null arrival time on to the formatter.
        val arrivalTime = leg.summary?.arrivalTime.let { dateTimeFormatter.dateTimeToHourMinuteFormat(it) }
        val destinationArrivalSoC = leg.summary?.remainingSoCAtArrival

        return SegmentState.DestinationLocationState(
            title = destinationName,
            coordinate = destinationCoordinates,
            time = arrivalTime,
            address = destinationAddress,
            soc = destinationArrivalSoC,
            remainingRange = formattedDistance
        )
    }

    /**
     * Calculates a list of segment states from the given route, view strings, and vehicle name.
     *
     * This function iterates over the legs of the route and creates a list of segment states,
     * each representing a different stage of the trip. The states include car location,
     * travel segments, charging locations, waypoints, and the final destination.
     *
     * @param route The route containing the legs and segments to process.
     * @param strings The view strings for localization.
     * @param vehicleName The name of the vehicle, optional.
     * @return An immutable list of [SegmentState] representing the trip's stages.
     */
    suspend fun calculateSegmentStates(
        route: Route,
        strings: TripViewStrings,
        vehicleName: String?
    ): ImmutableList<SegmentState> = buildList {
        // The car location is always the first entry.
        add(createCarLocationState(route.summary, strings, vehicleName))

        // Counts only non-charging intermediate stops. For legs [charge, waypoint, destination],
        // the waypoint gets index 0.
        var waypointIndex = 0

        // Each leg adds a travel segment followed by the stop at its end. With no legs, the list
        // holds only the car location.
        route.legs.forEachIndexed { index, leg ->
            val duration = durationFormatter.format(leg.summary?.travelTimeInSeconds)
            val distance = distanceFormatter.formatDistance(leg.summary?.length?.value?.toDouble())
            // Intensity is derived from travel time and traffic delay together; either may be
            // null.
            val relativeTrafficIntensity = getTrafficIntensity(
                travelTimeInSeconds = leg.summary?.travelTimeInSeconds,
                trafficDelayInSeconds = leg.summary?.trafficDelayInSeconds
            )

            add(
                SegmentState.TravelSegmentState(
                    duration = duration,
                    distance = distance,
                    trafficIntensity = relativeTrafficIntensity
                )
            )

            // The last leg always becomes the destination, even if it carries charging
            // information.
            if (index == route.legs.lastIndex) {
                add(createDestinationLocationState(route.summary, leg, strings))
            } else {
                // The `?: run` branch runs only when charging information is null, because `add`
                // in `let` always returns a non-null Boolean.
                leg.summary?.chargingInformationAtEndOfLeg?.let {
                    add(createChargingLocationState(leg))
                } ?: run {
                    // Post-increment passes the current index, then advances it for the next
                    // waypoint.
                    add(createWaypointLocationState(leg, waypointIndex++, strings))
                }
            }
        }
    }.toImmutableList()

    private suspend fun createWaypointLocationState(
        leg: Leg,
        index: Int,
        strings: TripViewStrings
    ): SegmentState.WaypointLocationState {
        val waypointCoordinates = leg.points.lastOrNull()
        val waypointAddress = leg.formatOrNull(addressResolver)
        // A blank title falls back to the localized default waypoint name.
        val waypointName = leg.getTitle().ifEmpty { strings.defaultWaypointName }
        val arrivalTime = leg.summary?.arrivalTime.let { dateTimeFormatter.dateTimeToHourMinuteFormat(it) }
        val waypointArrivalSoC = leg.summary?.remainingSoCAtArrival

        return SegmentState.WaypointLocationState(
            title = waypointName,
            time = arrivalTime,
            address = waypointAddress,
            coordinate = waypointCoordinates,
            soc = waypointArrivalSoC,
            index = index
        )
    }
}

// Uses the route point's own address text, falling back to resolving its coordinate.
private suspend fun RoutePoint.getAddress(resolver: GarteNoAddressResolver) =
    formatOrNull() ?: coordinate.formatOrNull(resolver)

/**
 * The name comes from the route point at the end of the leg if it is an Address with a name;
 * otherwise it falls back to the charging park name, so a charging leg without an address name
 * still gets a title.
 */
internal fun Leg.getTitle(): String {
    val name = summary
        ?.originalRoutePointAtEndOfLeg
        ?.let { routePoint ->
            when (routePoint) {
                is RoutePoint.Address -> routePoint.name
                else -> null
            }
        } ?: summary?.chargingInformationAtEndOfLeg?.chargingParkName

    // Address fields are read only from Address route points; any other point type leaves them all
    // null.
    val street = (
        summary?.originalRoutePointAtEndOfLeg
            as? RoutePoint.Address
        )?.street

    val houseNumber = (
        summary?.originalRoutePointAtEndOfLeg
            as? RoutePoint.Address
        )?.houseNumber

    val city = (
        summary?.originalRoutePointAtEndOfLeg
            as? RoutePoint.Address
        )?.city
    val cityPart = (
        summary?.originalRoutePointAtEndOfLeg
            as? RoutePoint.Address
        )?.cityPart

    val coutryCode = (
        summary?.originalRoutePointAtEndOfLeg
            as? RoutePoint.Address
        )?.countryCode

    // Only the first part of the formatted pair is used as the title.
    return formattedNameAndAddress(
        name = name,
        street = street,
        houseNumber = houseNumber,
        city = city,
        cityPart = cityPart,
        country = coutryCode,
    ).first
}

internal fun RoutePoint.Address.getTitle(): String = formattedNameAndAddress(
    name = name,
    street = street,
    houseNumber = houseNumber,
    city = city,
    cityPart = cityPart,
    country = countryCode,
).first
