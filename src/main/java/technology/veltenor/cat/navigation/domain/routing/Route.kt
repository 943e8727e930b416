/*
 * Route and its nested Summary are immutable Java-serializable data holders; every Route field has
 * a default, so Route() is an empty unselected route, while every Summary field must be passed and
 * only departureRoutePoint is non-null.
 */
package technology.veltenor.cat.navigation.domain.routing

import java.io.Serializable

import technology.veltenor.cat.navigation.domain.Meter

/** A route. */
data class Route(
    val summary: Summary? = null,
    val legs: List<Leg> = emptyList(),
    val sections: List<Section> = emptyList(),
    val isSelected: Boolean = false
) : Serializable {

    /**
     * An empty companion lets extension members be declared and called as Route.name.
     */
    companion object

    /** A summary of a route. */
    data class Summary(
        val arrivalTime: String?,
        val departureTime: String?,
        val length: Meter?,
        val trafficDelayInSeconds: Int?,
        val trafficLength: Meter?,
        val travelTimeInSeconds: Int?,
        val batteryConsumptionInkWh: Double?,
        val chargingStops: Int?,
        val departureChargeInkWh: Double?,
        val departureSoC: Percent?,
        val remainingSoCAtArrivalInkWh: Double?,
        val remainingSoCAtArrival: Percent?,
        val totalChargingTimeInSeconds: Int?,
        val departureRoutePoint: RoutePoint
    ) : Serializable {

        /**
         * Likewise lets extensions be called as Route.Summary.name.
         */
        companion object
    }
}
