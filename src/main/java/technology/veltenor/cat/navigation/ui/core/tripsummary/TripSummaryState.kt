/*
 * Holds the display-ready data for the trip summary screen: preformatted text, charging figures,
 * route segments, traffic level, engine type and header buttons.
 */
package technology.veltenor.cat.navigation.ui.core.tripsummary

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState

/**
 * Every field has a default, so TripSummaryState() is an empty placeholder; TripSummaryStateMapper
 * sets all thirteen fields and passes the collections as immutable lists.
 */
@InternalApi
data class TripSummaryState(
    val travelTime: String = "",
    val travelDistance: String = "",
    val arrivalTime: String = "",
    val chargingStops: Int = 0,
    val chargingTime: String = "",
    val chargingCosts: String? = null,
    val routeEditText: String = "",
    val trafficIntensity: TrafficIntensity = TrafficIntensity.NOT_AVAILABLE,
    val segmentStates: ImmutableList<SegmentState> = persistentListOf(),
    val vehicleEngineType: VehicleEngineType = VehicleEngineType.BEV,
    val showChargingInfo: Boolean = false,
    val isSendButtonVisible: Boolean = false,
    val headerButtons: ImmutableList<TripSummaryComponent.Button> = persistentListOf(),
)
