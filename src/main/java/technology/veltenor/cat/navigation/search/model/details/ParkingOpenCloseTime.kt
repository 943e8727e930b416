/*
 * Parking from/to times kept as strings; absent values deserialize to null.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable

@Serializable
data class ParkingOpenCloseTime(
    val from: String? = null,
    val to: String? = null
)
