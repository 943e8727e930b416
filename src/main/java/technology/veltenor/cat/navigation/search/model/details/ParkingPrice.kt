/*
 * Parking price decoded from JSON: time limit in minutes, costs and validity times.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so JSON without that key still decodes.
 */
@Serializable
data class ParkingPrice(
    @SerialName("time_limit") val maxParkingTimeInMin: Int? = null,
    @SerialName("costs") val parkingCosts: List<ParkingCosts>? = null,
    @SerialName("time_validity") val parkingTime: ParkingTime? = null
)
