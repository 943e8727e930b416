/*
 * Maps a network SummaryDto onto domain summaries, one for a single leg and one for a whole route.
 * Both turn a null length or traffic length into zero meters and copy the remaining fields across
 * unchanged; the leg version also converts charging information when it is present.
 */
package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.domain.Meter
import technology.veltenor.cat.navigation.domain.routing.Leg
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.domain.routing.RoutePoint

/**
 * The caller supplies the route point that ends this leg, which may be null; a null
 * chargingInformationAtEndOfLeg stays null rather than being converted.
 */
internal fun SummaryDto.toLegSummary(routePoint: RoutePoint?) = Leg.Summary(
    arrivalTime = arrivalTime,
    departureTime = departureTime,
    length = Meter(lengthInMeters ?: 0),
    originalRoutePointAtEndOfLeg = routePoint,
    originalWaypointIndexAtEndOfLeg = originalWaypointIndexAtEndOfLeg,
    trafficDelayInSeconds = trafficDelayInSeconds,
    trafficLength = Meter(trafficLengthInMeters ?: 0),
    travelTimeInSeconds = travelTimeInSeconds,
    batteryConsumptionInkWh = batteryConsumptionInkWh,
    chargingInformationAtEndOfLeg = chargingInformationAtEndOfLeg?.toChargingInformationAtEndOfLeg(),
    remainingSoCAtArrivalInkWh = remainingSoCAtArrivalInkWh,
    remainingSoCAtArrival = remainingSoCAtArrival
)

/**
 * Unlike the leg summary, this needs a non-null departure route point and carries charging stops,
 * departure charge and total charging time.
 */
internal fun SummaryDto.toRouteSummary(departureRoutePoint: RoutePoint) = Route.Summary(
    arrivalTime = arrivalTime,
    departureTime = departureTime,
    length = Meter(lengthInMeters ?: 0),
    trafficDelayInSeconds = trafficDelayInSeconds,
    trafficLength = Meter(trafficLengthInMeters ?: 0),
    travelTimeInSeconds = travelTimeInSeconds,
    batteryConsumptionInkWh = batteryConsumptionInkWh,
    chargingStops = chargingStops,
    departureChargeInkWh = departureChargeInkWh,
    departureSoC = departureSoC,
    remainingSoCAtArrivalInkWh = remainingSoCAtArrivalInkWh,
    remainingSoCAtArrival = remainingSoCAtArrival,
    totalChargingTimeInSeconds = totalChargingTimeInSeconds,
    departureRoutePoint = departureRoutePoint
)
