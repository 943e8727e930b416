/*
 * Builds sample trip-editing UI from fixed data so each block can be drawn without real routing
 * results. Each function calls one NavTheme.navBlocks block, or the full TripEditScreen, with
 * hard-coded text and empty callbacks, so nothing the user does changes any state. Strings come
 * from NavTheme.resources.editTripResources, so these functions need a composition where NavTheme
 * supplies them. The three TripStopovers variants differ only in how many entries the list holds.
 */
@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.time.LocalDateTime
import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.routing.domain.RoutingTime
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.tripedit.EditTripUiState
import technology.veltenor.cat.navigation.ui.core.tripedit.Stopover
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditScreen
import technology.veltenor.cat.navigation.ui.core.utils.UIState

/**
 * The click handler is an empty lambda, so tapping the button does nothing.
 */
@Composable
@InternalApi
fun GetFakeAddStopover() = NavTheme.navBlocks.AddStopover(
    strings = NavTheme.resources.editTripResources.strings,
    onClick = {}
)

/**
 * All four values are literal text and are not derived from one another, so changing the distance
 * does not update the time or the arrival. TrafficIntensity.NONE gives the summary its no-traffic
 * case.
 */
@Composable
@InternalApi
fun GetFakeEditTripSummary() = NavTheme.navBlocks.EditTripSummary(
    travelDistance = "543 km",
    travelTime = "4h 32min",
    arrivalTime = "12:42",
    trafficIntensity = TrafficIntensity.NONE,
    strings = NavTheme.resources.editTripResources.strings,
    onClick = {},
)

/**
 * The label matches the formattedRoutingTime text used by the screen fakes below. Here it is a
 * plain string with no RoutingTime behind it.
 */
@Composable
@InternalApi
fun GetFakeSetArriveDepartTime() = NavTheme.navBlocks.SetArriveDepartTime(
    arriveDepartTime = "Departure: Tue 3 Sep, 23:13",
    onClick = {}
)

@Preview
@Composable
@InternalApi
fun GetFakeStopoverLimitReachedWarning() = NavTheme.navBlocks.StopoverLimitReachedWarning(
    strings = NavTheme.resources.editTripResources.strings,
    stopoverLimit = 3
)

/**
 * The list holds only the two end points. The trailing two-argument and one-argument callbacks,
 * passed by position, are empty lambdas. A new list is built on each call.
 */
@Composable
@InternalApi
fun GetFakeTripStopovers_NoWaypoint() = NavTheme.navBlocks.TripStopovers(
    mutableListOf(
        Stopover("Start"),
        Stopover("End")
    ),
    { _, _ -> }, {}
)

/**
 * Three entries, so exactly one item sits between the first and the last.
 */
@Composable
@InternalApi
fun GetFakeTripStopovers_WithWaypoint() = NavTheme.navBlocks.TripStopovers(
    mutableListOf(
        Stopover("Start"),
        Stopover("Waypoint"),
        Stopover("Destination")
    ),
    { _, _ -> }, {}
)

/**
 * Five entries, with a long third name that gives the layout a long label to fit.
 */
@Composable
@InternalApi
fun GetFakeTripStopovers_WithWaypoints() = NavTheme.navBlocks.TripStopovers(
    mutableListOf(
        Stopover("Start"),
        Stopover("Waypoint 1"),
        Stopover("Stopover with a very long and boring name"),
        Stopover("Waypoint 3"),
        Stopover("Destination")
    ),
    { _, _ -> }, {}
)

/**
 * Only Start and End, with no stopovers in between. formattedRoutingTime is fixed text that must
 * be kept in step with the LocalDateTime in routingTime.
 */
@Composable
@InternalApi
fun GetFakeTripEditScreen_NoStopover() = TripEditScreen(
    navigationResources = NavTheme.resources,
    uiState = UIState.Success(
        EditTripUiState(
            stopovers = mutableListOf(
                Stopover("Start"),
                Stopover("End")
            ),
            routingTime = RoutingTime.DepartAt(LocalDateTime.of(2019, 9, 3, 23, 13)),
            formattedRoutingTime = "Departure: Tue 3 Sep, 23:13",
            travelTime = "2h 35min",
            travelDistance = "35 km",
            arrivalTime = "13:56"
        )
    ),
    onDoneOrCancelClicked = {},
    onSearchStopover = {},
    onReorderStopovers = { _, _ -> },
    onRemoveStopoverClicked = {},
    onSetArriveDepartTimeClicked = {},
    onNavigateToRouteOptions = {}
)

/**
 * Five stopovers against stopoverLimit = 3, so this state already holds more entries than its own
 * limit. The time text is typed by hand to match routingTime and is not derived from it, so change
 * both together.
 */
@Composable
@InternalApi
fun GetFakeTripEditScreen_WithStopovers() = TripEditScreen(
    navigationResources = NavTheme.resources,
    uiState = UIState.Success(
        EditTripUiState(
            stopovers = mutableListOf(
                Stopover("Start"),
                Stopover("Stop 1"),
                Stopover("Stop 2"),
                Stopover("Waypoint 3"),
                Stopover("Destination")
            ),
            routingTime = RoutingTime.DepartAt(LocalDateTime.of(2019, 9, 3, 23, 13)),
            formattedRoutingTime = "Departure: Tue 3 Sep, 23:13",
            travelTime = "2h 35min",
            travelDistance = "35 km",
            arrivalTime = "13:56",
            stopoverLimit = 3
        )
    ),
    onDoneOrCancelClicked = {},
    onSearchStopover = {},
    onReorderStopovers = { _, _ -> },
    onRemoveStopoverClicked = {},
    onSetArriveDepartTimeClicked = {},
    onNavigateToRouteOptions = {}
)
