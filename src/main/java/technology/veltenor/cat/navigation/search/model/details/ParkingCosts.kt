/*
 * Holds one decoded price entry; every field defaults to null, so absent JSON keys still decode.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParkingCosts(
    val duration: Int? = null,
    val price: Double? = null,
    @SerialName("is_day_max")
    val isMaxPricePerDay: Boolean? = null,
)
