package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.domain.Meter
import technology.veltenor.cat.navigation.domain.routing.Leg
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.domain.routing.RoutePoint

/**
 * A missing length or traffic length becomes Meter(0), so an absent distance reads the same as
 * zero. Other nullable fields pass through as null, and a null routePoint gives a leg with no end
 * point.
 */
internal fun SummaryDto.toLegSummary(routePoint: RoutePoint?) = Leg.Summary(
    arrivalTime = arrivalTime,
    departureTime = departureTime,
    distance = Meter(lengthInMeters ?: 0),
    endRoutePoint = routePoint,
    endWaypointIndex = originalWaypointIndexAtEndOfLeg,
    trafficDelay = trafficDelayInSeconds,
    trafficDelayDistance = Meter(trafficLengthInMeters ?: 0),
    travelTime = travelTimeInSeconds,
    totalEnergyConsumption = batteryConsumptionInkWh,
    energyAtEndOfLeg = chargingInformationAtEndOfLeg?.toChargingInformationAtEndOfLeg(),
    totalEnergyAtArrival = remainingSoCAtArrivalInkWh,
    batteryLevelAtArrival = remainingSoCAtArrival
)

/**
 * Unlike a leg's end point, the departure point is required here. Missing lengths again default to
 * zero meters.
 */
internal fun SummaryDto.toRouteSummary(departureRoutePoint: RoutePoint) = Route.Summary(
    arrivalTime = arrivalTime,
    departureTime = departureTime,
    distance = Meter(lengthInMeters ?: 0),
    trafficDelay = trafficDelayInSeconds,
    trafficDelayDistance = Meter(trafficLengthInMeters ?: 0),
    travelTime = travelTimeInSeconds,
    totalEnergyConsumption = batteryConsumptionInkWh,
    chargingStopCount = chargingStops,
    departureCharge = departureChargeInkWh,
    departureSoC = departureSoC,
    totalEnergyAtArrival = remainingSoCAtArrivalInkWh,
    batteryLevelAtArrival = remainingSoCAtArrival,
    totalChargingTime = totalChargingTimeInSeconds,
    departureRoutePoint = departureRoutePoint
)
