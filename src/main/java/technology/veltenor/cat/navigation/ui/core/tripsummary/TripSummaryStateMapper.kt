/*
 * Turns a route and the optional selected vehicle into a TripSummaryState. The vehicle's engine
 * type picks the engine category, and SegmentStateMapperUtils builds the segment list. The
 * injected formatters turn the route summary's time, distance and arrival values into text. Counts
 * taken from the segment list drive the charging info, and the vehicle decides which header
 * buttons appear.
 */
package technology.veltenor.cat.navigation.ui.core.tripsummary

import kotlinx.collections.immutable.toImmutableList
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.configuration.EngineType
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.isSendRouteToCarAvailable
import technology.veltenor.cat.navigation.ui.core.map.utils.getTrafficIntensity
import technology.veltenor.cat.navigation.ui.core.resources.TripOverviewResources
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState
import technology.veltenor.cat.navigation.ui.core.utils.SegmentStateMapperUtils
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter

internal class TripSummaryStateMapper(
    private val resources: TripOverviewResources,
    private val segmentStateMapperUtils: SegmentStateMapperUtils,
    private val durationFormatter: DurationFormatter,
    private val distanceFormatter: DistanceFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
) {

    suspend fun map(
        route: Route,
        vehicle: Vehicle?,
        isSendToCarLoading: Boolean = false,
    ): TripSummaryState {
        // Electric maps to BEV and plug-in hybrid to PHEV; combustion, any other engine type and a
        // null vehicle all map to ICE, which also turns the charging info off.
        val vehicleEngineType = when (vehicle?.engineType) {
            is EngineType.Electric -> {
                VehicleEngineType.BEV
            }

            is EngineType.PlugInHybrid -> {
                VehicleEngineType.PHEV
            }

            is EngineType.Combustion -> {
                VehicleEngineType.ICE
            }

            else -> {
                VehicleEngineType.ICE
            }
        }

        val vehicleName = vehicle?.name
        val strings = resources.strings

        val segmentState = segmentStateMapperUtils.calculateSegmentStates(
            route = route,
            strings = strings,
            vehicleName = vehicleName
        )

        // The first destination segment names the route; with no destination segment the title is
        // null.
        val destinationTitle = segmentState.filterIsInstance<SegmentState.DestinationLocationState>()
            .firstOrNull()?.title
        // Each charging segment counts as one stop, e.g. two ChargingLocationState entries give
        // chargingStops = 2.
        val chargingStopsCount = segmentState.filterIsInstance<SegmentState.ChargingLocationState>().size
        // This uses plain let, not ?.let, so a missing summary or field still reaches the
        // formatter, as null.
        val totalCharingTime = route.summary?.totalChargingTimeInSeconds.let { durationFormatter.format(it) }
        val travelDistance = route.summary?.length?.value.let { distanceFormatter.formatDistance(it?.toDouble()) }
        val travelTime = route.summary?.travelTimeInSeconds.let { durationFormatter.format(it) }
        val arrivalTime = route.summary?.arrivalTime.let { dateTimeFormatter.dateTimeToHourMinuteFormat(it) }
        // Traffic level is derived from the travel time together with its traffic delay, both
        // possibly null.
        val trafficIntensity = getTrafficIntensity(
            route.summary?.travelTimeInSeconds,
            route.summary?.trafficDelayInSeconds
        )
        val routeEditText = resources.strings.routeToDestination.format(destinationTitle)

        // The same vehicle check drives this flag and whether the SendToCar button is added below.
        val isSendButtonVisible = vehicle.isSendRouteToCarAvailable

        // SendToCar, when available, comes first as the primary button and RouteOptions is always
        // added last, giving either [Primary SendToCar, Secondary RouteOptions] or just [Secondary
        // RouteOptions].
        val headerButtons = buildList {
            if (vehicle.isSendRouteToCarAvailable) {
                add(
                    TripSummaryComponent.Button.Primary(
                        key = TripSummaryIdentifier.SendToCar,
                        isLoading = isSendToCarLoading,
                        text = resources.strings.sendToVehicleButton
                    )
                )
            }
            add(
                TripSummaryComponent.Button.Secondary(
                    key = TripSummaryIdentifier.RouteOptions
                )
            )
        }.toImmutableList()

        // Charging costs are never filled here. Charging info shows only when all three hold: at
        // least one charging stop, a non-empty formatted charging time, and a BEV; a PHEV with two
        // stops still gets false.
        return TripSummaryState(
            travelTime = travelTime,
            travelDistance = travelDistance,
            arrivalTime = arrivalTime,
            chargingStops = chargingStopsCount,
            chargingTime = totalCharingTime,
            chargingCosts = null,
            routeEditText = routeEditText,
            trafficIntensity = trafficIntensity,
            segmentStates = segmentState.toImmutableList(),
            vehicleEngineType = vehicleEngineType,
            showChargingInfo = (chargingStopsCount != 0 && totalCharingTime.isNotEmpty() && vehicleEngineType == VehicleEngineType.BEV),
            isSendButtonVisible = isSendButtonVisible,
            headerButtons = headerButtons,
        )
    }
}
