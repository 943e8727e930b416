/*
 * A serializable request carrying a single flag that turns automatic charging station updates on
 * or off.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("PropertyName")
@Serializable
data class ChargingStationAutomaticUpdateRequest(@SerialName("autoUpdate") val isAutoUpdateEnable: Boolean)
{
    override fun toString(): String = "ChargingStationAutomaticUpdateRequest(" +
        "isAutoUpdateEnable=$isAutoUpdateEnable)"
}
