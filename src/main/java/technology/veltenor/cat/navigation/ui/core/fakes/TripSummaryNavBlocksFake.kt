/*
 * Renders each trip-summary and trip-overview building block from NavTheme.navBlocks with fixed
 * sample values and no-op callbacks, so every component can be shown on its own without route
 * data. Single cards, travel connectors, summary bars and full overviews are built from literals,
 * while the multi-segment lists come from getFake*State helpers in alternating stop/travel order.
 * Labels that exist in the theme resources are read through NavTheme.apply, which brings resources
 * and navBlocks into scope as receiver members. The composables share no state, need no call
 * order, and their click handlers do nothing.
 */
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
 * Sample car-location card for an electric engine; GetFakeCarLocationSegment_No_EV_Info passes the
 * same arguments except engine, so any difference between the two renders comes from the engine
 * type alone.
 */
@InternalApi
@Composable
fun GetFakeCarLocationSegment_EV_Info() {
    // The unnamed arguments after subtitle are bound by position, so reordering or adding
    // parameters in TripOverviewCard silently shifts which value lands where; the Percent(40)
    // value and the "40%" text are kept consistent by hand.
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.CAR_LOCATION,
        engine = VehicleEngineType.BEV,
        title = "My car",
        subtitle = "9:41",
        null,
        null,
        Percent(40),
        "40%",
    )
}

/**
 * Twin of the EV variant with engine set to ICE and every other argument unchanged, including the
 * Percent and its label, so the card is shown with combustion-engine input while percentage data
 * is still passed.
 */
@InternalApi
@Composable
fun GetFakeCarLocationSegment_No_EV_Info() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.CAR_LOCATION,
        engine = VehicleEngineType.ICE,
        title = "My car",
        subtitle = "9:41",
        null,
        null,
        Percent(40),
        "40%",
    )
}

/**
 * Charging-stop card; unlike the car card it supplies a non-null string in the second positional
 * slot after subtitle, and its detail text carries several values in one literal rather than
 * separate fields.
 */
@InternalApi
@Composable
fun GetFakeChargingLocationSegment() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.CHARGING,
        engine = VehicleEngineType.BEV,
        title = "Allego am Wertheim",
        subtitle = "11:16",
        null,
        "Hauptstrasse 64, 20537 City",
        Percent(24),
        "20 min 24 - 80 % 150 kW",
    )
}

/**
 * Destination card for an electric engine; the percentage passed is 20 and the label repeats that
 * number, so changing one without the other makes the sample disagree with itself.
 */
@InternalApi
@Composable
fun GetFakeDestinationLocationSegment_EV_Info() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.DESTINATION,
        engine = VehicleEngineType.BEV,
        title = "Hamburg AG",
        subtitle = "15:21",
        null,
        "Hauptstrasse 64, 20537 City",
        Percent(20),
        "20% (38 km)",
    )
}

/**
 * Same destination data as the EV variant with engine switched to ICE, giving a side-by-side pair
 * that isolates the effect of the engine type.
 */
@InternalApi
@Composable
fun GetFakeDestinationLocationSegment_No_EV_Info() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.DESTINATION,
        engine = VehicleEngineType.ICE,
        title = "Hamburg AG",
        subtitle = "15:21",
        null,
        "Hauptstrasse 64, 20537 City",
        Percent(20),
        "20% (38 km)",
    )
}

/**
 * Error placeholder whose title, icon and button text all come from the theme's trip-overview
 * resources, so it follows whatever strings and images NavTheme currently supplies; subtitle is
 * null, so the subtitle-less layout is the one shown.
 */
@InternalApi
@Composable
fun GetFakeErrorContent() {
    NavTheme.apply {
        navBlocks.EmptyView(
            title = resources.tripOverviewResources.strings.calculatingRouteErrorTitle,
            subtitle = null,
            painter = resources.tripOverviewResources.images.routeCalculationErrorIcon(),
            buttonText = resources.tripOverviewResources.strings.changeRouteOptionsButton,
            onButtonClick = {},
        )
    }
}

/**
 * Loading indicator with a deliberately long title to exercise text wrapping at the BOTTOM
 * placement; onCancel does nothing.
 */
@Composable
fun GetFakeLoadingSpinner() {
    NavTheme.navBlocks.LoadingSpinner(
        title = "Route gets calculated with a very long text",
        message = "Cancel",
        placement = LoadingTextPlacement.BOTTOM,
        onCancel = {},
    )
}

/**
 * Travel connector under high traffic; the three travel-segment variants share duration and
 * distance and differ only in trafficIntensity.
 */
@InternalApi
@Composable
fun GetFakeTravelSegment_HighTraffic() {
    NavTheme.navBlocks.TripOverviewCardConnector(
        state = SegmentState.TravelSegmentState(
            duration = "1h 35 min",
            distance = "(120 km)",
            trafficIntensity = TrafficIntensity.HIGH,
        ),
    )
}

@InternalApi
@Composable
fun GetFakeTravelSegment_MediumTraffic() {
    NavTheme.navBlocks.TripOverviewCardConnector(
        state = SegmentState.TravelSegmentState(
            duration = "1h 35 min",
            distance = "(120 km)",
            trafficIntensity = TrafficIntensity.MID,
        ),
    )
}

/**
 * Omits trafficIntensity, so the connector uses whatever default TravelSegmentState declares for
 * that parameter.
 */
@InternalApi
@Composable
fun GetFakeTravelSegment_NoTraffic() {
    NavTheme.navBlocks.TripOverviewCardConnector(
        state = SegmentState.TravelSegmentState(
            duration = "1h 35 min",
            distance = "(120 km)",
        ),
    )
}

/**
 * Location states alternate with getFakeTravelState(), starting at the car and ending at the
 * destination, 13 entries in all. Waypoints are numbered 1 to 3 in the order they appear. Keep
 * that pattern when adding stops, so that a travel connector always sits between two stops.
 */
@InternalApi
@Composable
fun GetFakeTripOverviewLongTrip() {
    // Uses the same thirteen-entry segment list as GetFakeTripSummaryScreen, so changes to one
    // sample should be mirrored in the other to keep them comparable.
    NavTheme.apply {
        navBlocks.TripOverview(
            strings = resources.tripOverviewResources.strings,
            engine = VehicleEngineType.BEV,
            segments = persistentListOf(
                getFakeCarLocationState(),
                getFakeTravelState(),
                getFakeChargingLocationState(),
                getFakeTravelState(),
                getFakeWaypointLocationState(
                    index = 1,
                ),
                getFakeTravelState(),
                getFakeChargingLocationState(),
                getFakeTravelState(),
                getFakeWaypointLocationState(
                    index = 2,
                ),
                getFakeTravelState(),
                getFakeWaypointLocationState(
                    index = 3,
                ),
                getFakeTravelState(),
                getFakeDestinationLocationState(),
            ),
            onRouteEdit = {},
        )
    }
}

/**
 * Smallest valid overview: car, one travel connector, destination, which keeps the
 * stop/travel/stop alternation with three entries.
 */
@InternalApi
@Composable
fun GetFakeTripOverviewShortTrip() {
    NavTheme.apply {
        navBlocks.TripOverview(
            strings = resources.tripOverviewResources.strings,
            engine = VehicleEngineType.BEV,
            segments = persistentListOf(
                getFakeCarLocationState(),
                getFakeTravelState(),
                getFakeDestinationLocationState(),
            ),
            onRouteEdit = {},
        )
    }
}

/**
 * Five entries, with one charging stop inserted between two travel connectors so the alternation
 * still holds.
 */
@InternalApi
@Composable
fun GetFakeTripOverviewShortTripWithCharging() {
    NavTheme.apply {
        navBlocks.TripOverview(
            strings = resources.tripOverviewResources.strings,
            engine = VehicleEngineType.BEV,
            segments = persistentListOf(
                getFakeCarLocationState(),
                getFakeTravelState(),
                getFakeChargingLocationState(),
                getFakeTravelState(),
                getFakeDestinationLocationState(),
            ),
            onRouteEdit = {},
        )
    }
}

/**
 * Five entries like the charging variant, with waypoint index 1 in the middle; with a single
 * waypoint the numbering starts and ends at 1.
 */
@InternalApi
@Composable
fun GetFakeTripOverviewShortTripWithWaypoint() {
    NavTheme.apply {
        navBlocks.TripOverview(
            strings = resources.tripOverviewResources.strings,
            engine = VehicleEngineType.BEV,
            segments = persistentListOf(
                getFakeCarLocationState(),
                getFakeTravelState(),
                getFakeWaypointLocationState(
                    index = 1,
                ),
                getFakeTravelState(),
                getFakeDestinationLocationState(),
            ),
            onRouteEdit = {},
        )
    }
}

/**
 * Charging summary row; chargePercent is a plain Int here rather than the Percent type used by the
 * overview cards.
 */
@InternalApi
@Composable
fun GetFakeTripSummaryCharging() {
    NavTheme.navBlocks.TripSummaryCharging(
        title = "Charger",
        chargePercent = 3,
        subtitle = "23 min",
        detail = "13,50 €",
    )
}

/**
 * The three TripSummaryContent samples pass identical positional strings and vary only the final
 * traffic intensity (HIGH, MID, NONE).
 */
@InternalApi
@Composable
fun GetFakeTripSummaryContent_HighTraffic() {
    NavTheme.navBlocks.TripSummaryContent(
        "543 km",
        "4h 32min",
        "12:42",
        TrafficIntensity.HIGH,
    )
}

@InternalApi
@Composable
fun GetFakeTripSummaryContent_MidTraffic() {
    NavTheme.navBlocks.TripSummaryContent(
        "543 km",
        "4h 32min",
        "12:42",
        TrafficIntensity.MID,
    )
}

@InternalApi
@Composable
fun GetFakeTripSummaryContent_NoTraffic() {
    NavTheme.navBlocks.TripSummaryContent(
        "543 km",
        "4h 32min",
        "12:42",
        TrafficIntensity.NONE,
    )
}

/**
 * Route-edit row with an over-long title to exercise truncation or wrapping; onClicked is a no-op.
 */
@InternalApi
@Composable
fun GetFakeTripSummaryRouteEdit() {
    NavTheme.navBlocks.TripSummaryRouteEdit(
        modifier = Modifier,
        title = "Route to Hamburg with an extreme long text so that I need to handle it somehow",
        subtitle = "Edit",
        onClicked = {},
    )
}

/**
 * vehicleEngineType is nullable but defaults to BEV, and the elvis below maps null to BEV as well,
 * so omitting it and passing null give the same screen; only a non-null value such as ICE changes
 * the engine.
 */
@InternalApi
@Composable
fun GetFakeTripSummaryScreen(
    vehicleEngineType: VehicleEngineType? = VehicleEngineType.BEV,
) {
    NavTheme.apply {
        // chargingStops = 2 matches the two getFakeChargingLocationState entries in segmentStates,
        // so the header count and the list agree; adding a charging segment without raising the
        // count makes them disagree.
        TripSummaryScreen(
            strings = resources.tripOverviewResources.strings,
            state = TripSummaryState(
                routeEditText = "My Route Home",
                travelTime = "1h 35min",
                travelDistance = "456km",
                arrivalTime = "13:45",
                chargingStops = 2,
                chargingTime = "55 min",
                chargingCosts = "3,59 €",
                segmentStates = persistentListOf(
                    getFakeCarLocationState(),
                    getFakeTravelState(),
                    getFakeChargingLocationState(),
                    getFakeTravelState(),
                    getFakeWaypointLocationState(
                        index = 1,
                    ),
                    getFakeTravelState(),
                    getFakeChargingLocationState(),
                    getFakeTravelState(),
                    getFakeWaypointLocationState(
                        index = 2,
                    ),
                    getFakeTravelState(),
                    getFakeWaypointLocationState(
                        index = 3,
                    ),
                    getFakeTravelState(),
                    getFakeDestinationLocationState(),
                ),
                trafficIntensity = TrafficIntensity.NONE,
                vehicleEngineType = vehicleEngineType ?: VehicleEngineType.BEV,
                showChargingInfo = true,
                headerButtons = persistentListOf(
                    Button.Primary(
                        key = TripSummaryIdentifier.SendToCar,
                        isLoading = false,
                        text = resources.tripOverviewResources.strings.sendToVehicleButton,
                    ),
                    Button.Secondary(
                        key = TripSummaryIdentifier.RouteOptions,
                    ),
                ),
            ),
            onEditRouteClicked = {},
            onShareTripClicked = {},
            onCancelClicked = {},
            onHeaderButtonClicked = {},
            bottomSheetState = rememberBottomSheetState(
                collapsedHeight = 0f,
            ),
        )
    }
}

/**
 * Summary bar with both header buttons; the HIGH, MID and NONE variants share every literal and
 * button and differ only in trafficIntensity, and the Primary button is not loading, so its text
 * label is shown.
 */
@InternalApi
@Composable
fun GetFakeTripSummary_HighTraffic() {
    NavTheme.apply {
        navBlocks.TripSummary(
            "502 km",
            "2h 32min",
            "20:31",
            trafficIntensity = TrafficIntensity.HIGH,
            buttons = persistentListOf(
                Button.Primary(
                    key = TripSummaryIdentifier.SendToCar,
                    isLoading = false,
                    text = resources.tripOverviewResources.strings.sendToVehicleButton,
                ),
                Button.Secondary(
                    key = TripSummaryIdentifier.RouteOptions,
                ),
            ),
            onButtonClick = {},
        )
    }
}

@InternalApi
@Composable
fun GetFakeTripSummary_MidTraffic() {
    NavTheme.apply {
        navBlocks.TripSummary(
            "502 km",
            "2h 32min",
            "20:31",
            trafficIntensity = TrafficIntensity.MID,
            buttons = persistentListOf(
                Button.Primary(
                    key = TripSummaryIdentifier.SendToCar,
                    isLoading = false,
                    text = resources.tripOverviewResources.strings.sendToVehicleButton,
                ),
                Button.Secondary(
                    key = TripSummaryIdentifier.RouteOptions,
                ),
            ),
            onButtonClick = {},
        )
    }
}

/**
 * Drops the Primary send button and keeps only the Secondary route-options button; since no
 * resource string is needed it calls navBlocks directly instead of through NavTheme.apply, and it
 * uses NOT_AVAILABLE with a different set of distance, time and arrival values.
 */
@InternalApi
@Composable
fun GetFakeTripSummary_NoSendButton() {
    NavTheme.navBlocks.TripSummary(
        "543 km",
        "4h 32min",
        "12:42",
        TrafficIntensity.NOT_AVAILABLE,
        buttons = persistentListOf(
            Button.Secondary(
                key = TripSummaryIdentifier.RouteOptions,
            ),
        ),
        onButtonClick = {},
    )
}

/**
 * Traffic intensity is passed positionally here while the HIGH and MID variants name it; both
 * forms bind to the same parameter.
 */
@InternalApi
@Composable
fun GetFakeTripSummary_NoTraffic() {
    NavTheme.apply {
        navBlocks.TripSummary(
            "502 km",
            "2h 32min",
            "20:31",
            TrafficIntensity.NONE,
            buttons = persistentListOf(
                Button.Primary(
                    key = TripSummaryIdentifier.SendToCar,
                    isLoading = false,
                    text = resources.tripOverviewResources.strings.sendToVehicleButton,
                ),
                Button.Secondary(
                    key = TripSummaryIdentifier.RouteOptions,
                ),
            ),
            onButtonClick = {},
        )
    }
}

/**
 * Waypoint card; it passes 1 in the first positional slot after subtitle, where the car, charging
 * and destination cards pass null.
 */
@InternalApi
@Composable
fun GetFakeWaypointLocationSegment_EV_Info() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.WAYPOINT,
        engine = VehicleEngineType.BEV,
        title = "Wertheimerweg 23",
        subtitle = "12:00",
        1,
        "34755 Magdeburg",
        Percent(20),
        "20%",
    )
}

/**
 * ICE twin of the waypoint card, identical to the EV variant except for the engine type.
 */
@InternalApi
@Composable
fun GetFakeWaypointLocationSegment_No_EV_Info() {
    NavTheme.navBlocks.TripOverviewCard(
        modifier = Modifier,
        type = TripOverviewSegmentType.WAYPOINT,
        engine = VehicleEngineType.ICE,
        title = "Wertheimerweg 23",
        subtitle = "12:00",
        1,
        "34755 Magdeburg",
        Percent(20),
        "20%",
    )
}
