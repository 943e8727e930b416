/*
 * Models each row of a trip summary as one of five variants of a sealed interface: travel legs
 * between stops, and waypoint, charging, car and destination locations. Consumers can read title
 * and coordinate from any variant, while an exhaustive when must handle all five. Times,
 * durations, distances and ranges arrive as preformatted strings.
 */
package technology.veltenor.cat.navigation.ui.core.tripsummary.state

import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity

/**
 * Represents the state of a trip summary segment
 */
@InternalApi
sealed interface SegmentState {
    /**
     * Only TravelSegmentState defaults this to an empty string; every location variant requires
     * it.
     */
    val title: String
    /**
     * Null is allowed everywhere; travel, car and destination variants default to null.
     */
    val coordinate: Coordinate?

    @InternalApi
    data class TravelSegmentState(
        override val title: String = "",
        override val coordinate: Coordinate? = null,
        val duration: String,
        val distance: String,
        /**
         * The intensity of the traffic
         */
        var trafficIntensity: TrafficIntensity = TrafficIntensity.NONE
    ) : SegmentState

    @InternalApi
    data class WaypointLocationState(
        override val title: String,
        val time: String,
        val address: String?,
        override val coordinate: Coordinate?,
        val soc: Percent?,
        val index: Int,
    ) : SegmentState

    /**
     * The raw power and its formatted string are nullable independently, and nothing keeps them
     * consistent.
     */
    @InternalApi
    data class ChargingLocationState(
        override val title: String,
        val time: String,
        val address: String?,
        override val coordinate: Coordinate?,
        val chargingDuration: String,
        val startSoC: Percent?,
        val endSoC: Percent?,
        val chargingParkPowerInKw: Int?,
        val formattedChargingParkPowerInKw: String?
    ) : SegmentState

    /**
     * Unlike the other variants, address comes first here, so positional arguments must follow
     * this order.
     */
    @InternalApi
    data class CarLocationState(
        val address: String?,
        override val title: String,
        override val coordinate: Coordinate? = null,
        val time: String,
        val soc: Percent?
    ) : SegmentState

    @InternalApi
    data class DestinationLocationState(
        override val title: String,
        override val coordinate: Coordinate? = null,
        val time: String,
        val address: String?,
        val soc: Percent?,
        val remainingRange: String?,
    ) : SegmentState
}
