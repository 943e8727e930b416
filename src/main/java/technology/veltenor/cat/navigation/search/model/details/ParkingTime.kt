/*
 * Opening times decoded from JSON: an all-hours flag plus regular slots.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are optional and decode as null when missing.
 */
@Serializable
data class ParkingTime(
    @SerialName("is_24_7") val isAlwaysOpen: Boolean? = null,
    @SerialName("regular") val timeSlots: List<ParkingTimeSlots>? = null
)
