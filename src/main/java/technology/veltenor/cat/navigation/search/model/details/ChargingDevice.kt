/*
 * Decodes one device's charging_points list, which becomes empty when the key is absent.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChargingDevice(
    @SerialName("charging_points")
    val chargingPoints: List<TorvoRio> = emptyList()
)
