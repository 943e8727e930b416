/*
 * Models one leg of a route as its points plus an optional summary of times, distance, traffic,
 * battery and charging figures, and marks both classes Serializable for Java serialization.
 */
package technology.veltenor.cat.navigation.domain.routing

import java.io.Serializable

import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.Meter

data class Leg(
    val summary: Summary?,
    val points: List<Coordinate>
) : Serializable {

    /**
     * Every field is nullable, so readers must handle a summary that carries only some values.
     */
    data class Summary(
        val arrivalTime: String?,
        val departureTime: String?,
        val length: Meter?,
        val originalRoutePointAtEndOfLeg: RoutePoint?,
        val originalWaypointIndexAtEndOfLeg: Int?,
        val trafficDelayInSeconds: Int?,
        val trafficLength: Meter?,
        val travelTimeInSeconds: Int?,
        val batteryConsumptionInkWh: Double?,
        val chargingInformationAtEndOfLeg: ChargingInformationAtEndOfLeg?,
        val remainingSoCAtArrivalInkWh: Double?,
        val remainingSoCAtArrival: Percent?
    ): Serializable {
        companion object
    }

    /**
     * The empty companion lets companion extension functions be declared on Leg.
     */
    companion object
}
