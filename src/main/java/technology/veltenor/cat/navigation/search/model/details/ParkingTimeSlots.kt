/*
 * Parking schedule decoded from serialized data: days, a 24-hour flag read from the key is_24, and
 * open/close times, each null when missing.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParkingTimeSlots(
    val days: List<String>? = null,
    @SerialName("is_24") val is24h: Boolean? = null,
    val times: List<ParkingOpenCloseTime>? = null,
)
