/*
 * Builds one fixed SegmentState for each kind of trip-summary segment: car location, charging
 * stop, destination, travel leg and waypoint. Each call returns a new instance filled with literal
 * values, and only the waypoint builder takes an argument. The file-level annotation applies to
 * every function in the file.
 */
@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.core.fakes

import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState

@InternalApi
fun getFakeCarLocationState(): SegmentState.CarLocationState {
    return SegmentState.CarLocationState(
        address = "Strasse 1, 11005 Berlin",
        title = "My Car",
        time = "12:45",
        soc = Percent(80),
    )
}

@InternalApi
fun getFakeChargingLocationState(): SegmentState.ChargingLocationState {
    // Charge rises from 20 to 40 percent over the stated 44 minutes. The power appears as the
    // number 150 and again as the text "150 kW", and neither is derived from the other, so change
    // both together.
    return SegmentState.ChargingLocationState(
        title = "Charging Stop",
        time = "21:45",
        address = "Allego 3, 6789 Wertheim",
        coordinate = Coordinate(latitude = 50.0, longitude = 60.0),
        chargingDuration = "44 min",
        startSoC = Percent(20),
        endSoC = Percent(40),
        chargingParkPowerInKw = 150,
        formattedChargingParkPowerInKw = "150 kW",
    )
}

@InternalApi
fun getFakeDestinationLocationState(): SegmentState.DestinationLocationState {
    return SegmentState.DestinationLocationState(
        title = "My home",
        time = "14:34",
        address = "Homestreet 1, 12345 Hometown",
        soc = Percent(50),
        remainingRange = "300 km",
    )
}

/**
 * Traffic intensity is NONE, and duration and distance are preformatted strings rather than
 * numbers.
 */
@InternalApi
fun getFakeTravelState(): SegmentState.TravelSegmentState {
    return SegmentState.TravelSegmentState(
        duration = "30 min",
        distance = "24 km",
        trafficIntensity = TrafficIntensity.NONE,
    )
}

/**
 * The index feeds both the title text and the index field, so index 3 yields "Waypoint Stop Nr. 3"
 * with index = 3. The value is used as given, with no range check.
 */
@InternalApi
fun getFakeWaypointLocationState(index: Int): SegmentState.WaypointLocationState {
    return SegmentState.WaypointLocationState(
        title = "Waypoint Stop Nr. $index",
        time = "17:44",
        address = "Waypointstreet 2, 54321 Waytown",
        coordinate = Coordinate(latitude = 30.0, longitude = 40.0),
        soc = Percent(50),
        index = index,
    )
}
