/*
 * Serializable latitude and longitude pair, both required since neither has a default.
 */
package technology.veltenor.cat.navigation.search.model.details.google

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoogleLocation(
    @SerialName("lat")val latitude: Double,
    @SerialName("lng") val longitude: Double
)
