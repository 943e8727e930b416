/*
 * Turns a planned route and its chosen departure or arrival time into the trip-editing screen
 * state. The map function first builds an ordered stopover list, starting with the departure point
 * and then one entry per leg that ends at a user-set stop. It then adds formatted travel time,
 * distance, arrival time and traffic intensity from the route summary, plus the stopover-limit
 * warning and feature flag. readableFormat turns the routing time into a relative label such as
 * today or tomorrow.
 */
package technology.veltenor.cat.navigation.ui.core.tripedit

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import technology.veltenor.cat.navigation.domain.routing.ChargingStopType
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.routing.domain.RoutingTime
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures
import technology.veltenor.cat.navigation.ui.core.map.utils.getTrafficIntensity
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.formatOrNull
import technology.veltenor.cat.navigation.ui.core.utils.getTitle

internal class TripEditUiStateMapper @Inject constructor(
    private val resources: NavigationResources,
    private val addressResolver: GarteNoAddressResolver,
    private val durationFormatter: DurationFormatter,
    private val distanceFormatter: DistanceFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
    private val features: NavigationFeatures,
) {

    /**
     * Can suspend, since formatting a point or leg through the address resolver runs inside it;
     * the resulting stopovers list is copied into a mutable list for the screen to edit.
     */
    internal suspend fun map(route: Route, routingTime: RoutingTime, stopoverLimit: Int): EditTripUiState {
        val stopovers = buildList {
            // A route with no legs gives an empty stopover list, with no start entry either.
            val firstLeg = route.legs.firstOrNull() ?: return@buildList
            val startRoutePoint = route.summary?.departureRoutePoint
            val startAddress = (startRoutePoint as? RoutePoint.Address)
            var title = startAddress?.getTitle()
            // A blank address title and a missing address both fall back to the formatted first
            // point of the first leg.
            if (title?.isEmpty() == true) {
                title = firstLeg.points.firstOrNull()?.formatOrNull(addressResolver)
            }
            if (title == null) {
                title = firstLeg.points.firstOrNull()?.formatOrNull(addressResolver)
            }
            // The start entry is always added once a leg exists, with an empty title if every
            // lookup failed.
            add(Stopover(title.orEmpty()))
        }.let { startStopover ->
            buildList {
                addAll(startStopover)
                // Legs ending in a charging stop are only listed when the stop was set by the user
                route.legs.forEach { leg ->
                    val chargingInformation = leg.summary?.chargingInformationAtEndOfLeg
                    // Legs without charging information count as user stops; legs ending at a
                    // charging stop are kept only for USER_DEFINED stops.
                    val isUserStopover = chargingInformation == null ||
                        chargingInformation.chargingStopType == ChargingStopType.USER_DEFINED
                    if (isUserStopover) {
                        add(
                            Stopover(
                                title = leg.getTitle().ifEmpty {
                                    // The title falls back from the leg's own title, to its
                                    // resolved address, to a generic location string, so leg
                                    // entries never have an empty title.
                                    leg.formatOrNull(addressResolver)
                                        ?: resources.poiDetailsResources.strings.locationTitleFallback
                                },
                            ),
                        )
                    }
                }
            }
        }
        // The start and the final destination are not counted. For example, five entries with a
        // limit of three gives 5 - 2 = 3 >= 3, so the warning shows.
        val hasReachedStopoverLimit = stopovers.size - 2 >= stopoverLimit
        return EditTripUiState(
            stopovers = stopovers.toMutableList(),
            routingTime = routingTime,
            formattedRoutingTime = when (routingTime) {
                is RoutingTime.DepartAt ->
                    "${resources.editTripResources.strings.departureOption} ${readableFormat(routingTime.value)}"
                is RoutingTime.ArrivalAt ->
                    "${resources.editTripResources.strings.arrivalOption} ${readableFormat(routingTime.value)}"
            },
            travelTime = durationFormatter.format(route.summary?.travelTimeInSeconds),
            travelDistance = distanceFormatter.formatDistance(route.summary?.length?.value?.toDouble()),
            arrivalTime = dateTimeFormatter.dateTimeToHourMinuteFormat(route.summary?.arrivalTime),
            trafficIntensity = getTrafficIntensity(
                travelTimeInSeconds = route.summary?.travelTimeInSeconds,
                trafficDelayInSeconds = route.summary?.trafficDelayInSeconds,
            ),
            showStopoverLimitReachedWarning = hasReachedStopoverLimit,
            stopoverLimit = stopoverLimit,
            hasAddStopoverFeature = features.hasAddStopover,
        )
    }

    /**
     * today defaults to the current date but can be passed in. The current time still comes from
     * the clock, so the "now" case depends on when this runs.
     */
    internal fun readableFormat(dateToFormat: LocalDateTime, today: LocalDate = LocalDate.now()): String {
        val date = dateToFormat.toLocalDate()
        val currentTime = dateTimeFormatter.inPreferredHourMinuteFormat(LocalTime.now())
        val timeOfDateToFormat = dateTimeFormatter.dateTimeToHourMinuteFormat(dateToFormat)
        return when {
            // "Now" is shown only when the date is today and both times format to the same
            // hour-minute text, so only minute-level matches count.
            date == today && currentTime == timeOfDateToFormat -> resources.editTripResources.strings.now
            date == today -> "${resources.editTripResources.strings.today} $timeOfDateToFormat"
            // Any date other than today or tomorrow, including past dates, uses the full display
            // date followed by the time.
            date == today.plusDays(1) -> "${resources.editTripResources.strings.tomorrow} $timeOfDateToFormat"
            else -> "${dateTimeFormatter.dateTimeToDisplayDateFormat(dateToFormat)}, $timeOfDateToFormat"
        }
    }
}
