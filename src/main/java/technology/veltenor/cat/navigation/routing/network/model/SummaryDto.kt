/*
 * Holds the summary figures of a routing response as decoded by kotlinx.serialization: distance,
 * travel time, traffic delay, energy use, charge levels and charging stops.
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.routing.Percent

/**
 * Every property is nullable with a null default, so a key missing from the JSON decodes to null
 * instead of failing. The SerialName annotations map the wire's charge keys onto SoC-named
 * properties, and the three SoC values decode directly into the domain Percent type.
 */
@Serializable
internal data class SummaryDto(
    val lengthInMeters: Int? = null,
    val travelTimeInSeconds: Int? = null,
    val trafficDelayInSeconds: Int? = null,
    val trafficLengthInMeters: Int? = null,
    val departureTime: String? = null,
    val arrivalTime: String? = null,
    val batteryConsumptionInkWh: Double? = null,
    @SerialName("remainingChargeAtArrivalInkWh")
    val remainingSoCAtArrivalInkWh: Double? = null,
    val totalChargingTimeInSeconds: Int? = null,
    val chargingInformationAtEndOfLeg: ChargingInformationAtEndOfLegDto? = null,
    val departureChargeInkWh: Double? = null,
    val chargingStops: Int? = null,
    @SerialName("departureChargeInSoC")
    val departureSoC: Percent? = null,
    @SerialName("remainingChargeAtArrivalInSoC")
    val remainingSoCAtArrival: Percent? = null,
    @SerialName("targetChargeInSoC")
    val targetSoC: Percent? = null,
    val originalWaypointIndexAtEndOfLeg: Int? = null,
)
