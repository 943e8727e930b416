@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.map.states.TripOverviewSegmentType
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.routesummary.rememberBottomSheetState
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryComponent.Button
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryIdentifier
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryScreen
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryState
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState

/**
 * Percent(40) and the "40%" text describe the same charge level. Change them together.
 */
@InternalApi
@Composable
fun GetFakeCarLocationSegment_EV_Info() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.CAR_LOCATION,
        vehicleEngineType = VehicleEngineType.BEV,
        title = "My car",
        subtitle = "9:41",
        segmentNumber = null,
        address = null,
        batteryPercentage = Percent(40),
        evContributionText = "40%",
    )
}

/**
 * The arguments match GetFakeCarLocationSegment_EV_Info except vehicleEngineType = ICE. Battery
 * and EV text are still passed, so this preview shows how the card handles that data for a
 * combustion vehicle.
 */
@InternalApi
@Composable
fun GetFakeCarLocationSegment_No_EV_Info() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.CAR_LOCATION,
        vehicleEngineType = VehicleEngineType.ICE,
        title = "My car",
        subtitle = "9:41",
        segmentNumber = null,
        address = null,
        batteryPercentage = Percent(40),
        evContributionText = "40%",
    )
}

/**
 * batteryPercentage 24 matches the start value in evContributionText ("24 - 80 %"). Keep the two
 * in step when editing the sample.
 */
@InternalApi
@Composable
fun GetFakeChargingLocationSegment() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.CHARGING,
        vehicleEngineType = VehicleEngineType.BEV,
        title = "Allego am Wertheim",
        subtitle = "11:16",
        segmentNumber = null,
        address = "Hauptstrasse 64, 20537 City",
        batteryPercentage = Percent(24),
        evContributionText = "20 min 24 - 80 % 150 kW",
    )
}

/**
 * Percent(20) matches the "20%" at the start of evContributionText.
 */
@InternalApi
@Composable
fun GetFakeDestinationLocationSegment_EV_Info() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.DESTINATION,
        vehicleEngineType = VehicleEngineType.BEV,
        title = "Hamburg AG",
        subtitle = "15:21",
        segmentNumber = null,
        address = "Hauptstrasse 64, 20537 City",
        batteryPercentage = Percent(20),
        evContributionText = "20% (38 km)",
    )
}

/**
 * This is the ICE counterpart of GetFakeDestinationLocationSegment_EV_Info. Every other argument
 * is the same, including the battery and EV text.
 */
@InternalApi
@Composable
fun GetFakeDestinationLocationSegment_No_EV_Info() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.DESTINATION,
        vehicleEngineType = VehicleEngineType.ICE,
        title = "Hamburg AG",
        subtitle = "15:21",
        segmentNumber = null,
        address = "Hauptstrasse 64, 20537 City",
        batteryPercentage = Percent(20),
        evContributionText = "20% (38 km)",
    )
}

@InternalApi
@Composable
fun GetFakeErrorContent() {
    // NavTheme.apply brings resources into scope, so the title, icon and button text come from the
    // trip overview resources instead of literals. description = null renders the empty view
    // without body text.
    NavTheme.apply {
        navBlocks.EmptyView(
            title = resources.tripOverviewResources.strings.calculatingRouteErrorTitle,
            description = null,
            image = resources.tripOverviewResources.images.routeCalculationErrorIcon(),
            buttonTitle = resources.tripOverviewResources.strings.changeRouteOptionsButton,
            onButtonClicked = {},
        )
    }
}

@Composable
fun GetFakeLoadingSpinner() {
    NavTheme.navBlocks.LoadingSpinner(
        description = "Route gets calculated with a very long text",
        buttonTitle = "Cancel",
        loadingTextPlacement = LoadingTextPlacement.BOTTOM,
        onButtonClicked = {},
    )
}

/**
 * The three travel-segment previews share distance and time text and differ only in traffic
 * intensity. Any visual difference between them comes from that value alone.
 */
@InternalApi
@Composable
fun GetFakeTravelSegment_HighTraffic() {
    NavTheme.navBlocks.TripOverviewCardConnector(
        segmentState = SegmentState.TravelSegmentState(
            distanceText = "(120 km)",
            timeText = "1h 35 min",
            trafficIntensity = TrafficIntensity.HIGH,
        ),
    )
}

@InternalApi
@Composable
fun GetFakeTravelSegment_MediumTraffic() {
    NavTheme.navBlocks.TripOverviewCardConnector(
        segmentState = SegmentState.TravelSegmentState(
            distanceText = "(120 km)",
            timeText = "1h 35 min",
            trafficIntensity = TrafficIntensity.MID,
        ),
    )
}

/**
 * trafficIntensity is left out, so this preview renders TravelSegmentState with its default
 * intensity rather than an explicit value.
 */
@InternalApi
@Composable
fun GetFakeTravelSegment_NoTraffic() {
    NavTheme.navBlocks.TripOverviewCardConnector(
        segmentState = SegmentState.TravelSegmentState(
            distanceText = "(120 km)",
            timeText = "1h 35 min",
        ),
    )
}

/**
 * Location states alternate with fakeTravelState, starting at the car and ending at the
 * destination, 13 entries in all. Waypoints are numbered 1 to 3 in the order they appear. Keep
 * that pattern when adding stops, so that a travel connector always sits between two stops.
 */
@InternalApi
@Composable
fun GetFakeTripOverviewLongTrip() {
    NavTheme.apply {
        navBlocks.TripOverview(
            strings = resources.tripOverviewResources.strings,
            vehicleEngineType = VehicleEngineType.BEV,
            segmentStates = persistentListOf(
                fakeCarLocationState,
                fakeTravelState,
                fakeChargingLocationState,
                fakeTravelState,
                getFakeWaypointLocationState(
                    number = 1,
                ),
                fakeTravelState,
                fakeChargingLocationState,
                fakeTravelState,
                getFakeWaypointLocationState(
                    number = 2,
                ),
                fakeTravelState,
                getFakeWaypointLocationState(
                    number = 3,
                ),
                fakeTravelState,
                fakeDestinationLocationState,
            ),
            onAddWaypointClicked = {},
        )
    }
}

/**
 * This is the smallest valid overview: car location, one travel connector, destination.
 */
@InternalApi
@Composable
fun GetFakeTripOverviewShortTrip() {
    NavTheme.apply {
        navBlocks.TripOverview(
            strings = resources.tripOverviewResources.strings,
            vehicleEngineType = VehicleEngineType.BEV,
            segmentStates = persistentListOf(
                fakeCarLocationState,
                fakeTravelState,
                fakeDestinationLocationState,
            ),
            onAddWaypointClicked = {},
        )
    }
}

@InternalApi
@Composable
fun GetFakeTripOverviewShortTripWithCharging() {
    NavTheme.apply {
        navBlocks.TripOverview(
            strings = resources.tripOverviewResources.strings,
            vehicleEngineType = VehicleEngineType.BEV,
            segmentStates = persistentListOf(
                fakeCarLocationState,
                fakeTravelState,
                fakeChargingLocationState,
                fakeTravelState,
                fakeDestinationLocationState,
            ),
            onAddWaypointClicked = {},
        )
    }
}

@InternalApi
@Composable
fun GetFakeTripOverviewShortTripWithWaypoint() {
    NavTheme.apply {
        navBlocks.TripOverview(
            strings = resources.tripOverviewResources.strings,
            vehicleEngineType = VehicleEngineType.BEV,
            segmentStates = persistentListOf(
                fakeCarLocationState,
                fakeTravelState,
                getFakeWaypointLocationState(
                    number = 1,
                ),
                fakeTravelState,
                fakeDestinationLocationState,
            ),
            onAddWaypointClicked = {},
        )
    }
}

/**
 * chargingStopsCount is passed as a number, while time and cost arrive as ready-formatted strings.
 */
@InternalApi
@Composable
fun GetFakeTripSummaryCharging() {
    NavTheme.navBlocks.TripSummaryCharging(
        chargingInfoText = "Charger",
        chargingStopsCount = 3,
        chargingTimeText = "23 min",
        costText = "13,50 €",
    )
}

/**
 * These three content previews share every text and vary only travelTime: HIGH here, then MID,
 * then NONE.
 */
@InternalApi
@Composable
fun GetFakeTripSummaryContent_HighTraffic() {
    NavTheme.navBlocks.TripSummaryContent(
        distanceText = "543 km",
        timeText = "4h 32min",
        timeOfArrivalText = "12:42",
        travelTime = TrafficIntensity.HIGH,
    )
}

@InternalApi
@Composable
fun GetFakeTripSummaryContent_MidTraffic() {
    NavTheme.navBlocks.TripSummaryContent(
        distanceText = "543 km",
        timeText = "4h 32min",
        timeOfArrivalText = "12:42",
        travelTime = TrafficIntensity.MID,
    )
}

@InternalApi
@Composable
fun GetFakeTripSummaryContent_NoTraffic() {
    NavTheme.navBlocks.TripSummaryContent(
        distanceText = "543 km",
        timeText = "4h 32min",
        timeOfArrivalText = "12:42",
        travelTime = TrafficIntensity.NONE,
    )
}

/**
 * The title is long enough to show how the route-edit row copes with text that does not fit on one
 * line.
 */
@InternalApi
@Composable
fun GetFakeTripSummaryRouteEdit() {
    NavTheme.navBlocks.TripSummaryRouteEdit(
        modifier = Modifier,
        title = "Route to Hamburg with an extreme long text so that I need to handle it somehow",
        editRouteText = "Edit",
        onEditClicked = {},
    )
}

/**
 * vehicleEngineType is nullable, so callers can also render the screen with no engine type. It
 * defaults to BEV.
 */
@InternalApi
@Composable
fun GetFakeTripSummaryScreen(
    vehicleEngineType: VehicleEngineType? = VehicleEngineType.BEV,
) {
    // The segment list matches GetFakeTripOverviewLongTrip, so both previews show the same route.
    // The bottom sheet state is created with a height ratio of 0.
    NavTheme.apply {
        TripSummaryScreen(
            strings = resources.tripOverviewResources.strings,
            state = TripSummaryState(
                title = "My Route Home",
                timeText = "1h 35min",
                distanceText = "456km",
                timeOfArrivalText = "13:45",
                chargingStops = 2,
                chargingTimeText = "55 min",
                chargingPriceText = "3,59 €",
                segments = persistentListOf(
                    fakeCarLocationState,
                    fakeTravelState,
                    fakeChargingLocationState,
                    fakeTravelState,
                    getFakeWaypointLocationState(
                        number = 1,
                    ),
                    fakeTravelState,
                    fakeChargingLocationState,
                    fakeTravelState,
                    getFakeWaypointLocationState(
                        number = 2,
                    ),
                    fakeTravelState,
                    getFakeWaypointLocationState(
                        number = 3,
                    ),
                    fakeTravelState,
                    fakeDestinationLocationState,
                ),
                trafficIntensity = TrafficIntensity.NONE,
                vehicleEngineType = vehicleEngineType,
                isCharging = true,
                isNearCar = true,
                buttons = persistentListOf(
                    Button.Primary(
                        identifier = TripSummaryIdentifier.SendToCar,
                        isDisabled = false,
                        text = resources.tripOverviewResources.strings.sendToVehicleButton,
                    ),
                    Button.Secondary(
                        identifier = TripSummaryIdentifier.RouteOptions,
                    ),
                ),
            ),
            onAddWaypointClicked = {},
            onRemoveWaypointClicked = {},
            onCloseClicked = {},
            onButtonClicked = {},
            bottomSheetState = rememberBottomSheetState(
                sheetHeightRatio = 0f,
            ),
        )
    }
}

/**
 * The TripSummary traffic previews share distance, time, arrival and buttons, and differ only in
 * travelTime. That lets each one isolate the styling for a single TrafficIntensity.
 */
@InternalApi
@Composable
fun GetFakeTripSummary_HighTraffic() {
    NavTheme.apply {
        navBlocks.TripSummary(
            distanceText = "502 km",
            timeText = "2h 32min",
            timeOfArrivalText = "20:31",
            travelTime = TrafficIntensity.HIGH,
            buttons = persistentListOf(
                Button.Primary(
                    identifier = TripSummaryIdentifier.SendToCar,
                    isDisabled = false,
                    text = resources.tripOverviewResources.strings.sendToVehicleButton,
                ),
                Button.Secondary(
                    identifier = TripSummaryIdentifier.RouteOptions,
                ),
            ),
            onButtonClicked = {},
        )
    }
}

@InternalApi
@Composable
fun GetFakeTripSummary_MidTraffic() {
    NavTheme.apply {
        navBlocks.TripSummary(
            distanceText = "502 km",
            timeText = "2h 32min",
            timeOfArrivalText = "20:31",
            travelTime = TrafficIntensity.MID,
            buttons = persistentListOf(
                Button.Primary(
                    identifier = TripSummaryIdentifier.SendToCar,
                    isDisabled = false,
                    text = resources.tripOverviewResources.strings.sendToVehicleButton,
                ),
                Button.Secondary(
                    identifier = TripSummaryIdentifier.RouteOptions,
                ),
            ),
            onButtonClicked = {},
        )
    }
}

/**
 * Only the secondary route-options button is passed, and traffic is NOT_AVAILABLE. No theme
 * resources are read, so this preview calls navBlocks directly instead of going through
 * NavTheme.apply.
 */
@InternalApi
@Composable
fun GetFakeTripSummary_NoSendButton() {
    NavTheme.navBlocks.TripSummary(
        distanceText = "543 km",
        timeText = "4h 32min",
        timeOfArrivalText = "12:42",
        travelTime = TrafficIntensity.NOT_AVAILABLE,
        buttons = persistentListOf(
            Button.Secondary(
                identifier = TripSummaryIdentifier.RouteOptions,
            ),
        ),
        onButtonClicked = {},
    )
}

@InternalApi
@Composable
fun GetFakeTripSummary_NoTraffic() {
    NavTheme.apply {
        navBlocks.TripSummary(
            distanceText = "502 km",
            timeText = "2h 32min",
            timeOfArrivalText = "20:31",
            travelTime = TrafficIntensity.NONE,
            buttons = persistentListOf(
                Button.Primary(
                    identifier = TripSummaryIdentifier.SendToCar,
                    isDisabled = false,
                    text = resources.tripOverviewResources.strings.sendToVehicleButton,
                ),
                Button.Secondary(
                    identifier = TripSummaryIdentifier.RouteOptions,
                ),
            ),
            onButtonClicked = {},
        )
    }
}

/**
 * segmentNumber is set only on waypoint cards. Car, charging and destination cards pass null.
 */
@InternalApi
@Composable
fun GetFakeWaypointLocationSegment_EV_Info() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.WAYPOINT,
        vehicleEngineType = VehicleEngineType.BEV,
        title = "Wertheimerweg 23",
        subtitle = "12:00",
        segmentNumber = 1,
        address = "34755 Magdeburg",
        batteryPercentage = Percent(20),
        evContributionText = "20%",
    )
}

/**
 * This is the ICE counterpart of GetFakeWaypointLocationSegment_EV_Info. Only vehicleEngineType
 * differs.
 */
@InternalApi
@Composable
fun GetFakeWaypointLocationSegment_No_EV_Info() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.WAYPOINT,
        vehicleEngineType = VehicleEngineType.ICE,
        title = "Wertheimerweg 23",
        subtitle = "12:00",
        segmentNumber = 1,
        address = "34755 Magdeburg",
        batteryPercentage = Percent(20),
        evContributionText = "20%",
    )
}
