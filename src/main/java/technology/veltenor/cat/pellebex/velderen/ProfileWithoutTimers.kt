/*
 * Holds a charging profile's settings for kotlinx.serialization, mapping minStateOfChargeEnabled
 * and targetStateOfCharge to the JSON keys minSOC_enabled and targetSOC_pct, while the other
 * properties keep their Kotlin names.
 */
package technology.veltenor.cat.pellebex.velderen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.PreferredChargingTime

@Serializable
data class ProfileWithoutTimers(
    @SerialName("minSOC_enabled") val minStateOfChargeEnabled: Boolean?,
    val name: String,
    val position: Position?,
    /**
     * The list of preferred charging times is optional.
     */
    val preferredChargingTimes: List<PreferredChargingTime> = emptyList(),
    @SerialName("targetSOC_pct") val targetStateOfCharge: Int?,
    val maxChargingCurrent: MaxChargingCurrent?
)
