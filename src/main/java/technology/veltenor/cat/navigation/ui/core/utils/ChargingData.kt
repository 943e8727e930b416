/*
 * Holds plug counts and peak power for a charging point and turns them into display strings,
 * showing '?' wherever a value is zero or missing.
 */
package technology.veltenor.cat.navigation.ui.core.utils

import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter

internal data class ChargingData(
    val totalPlugs: Int,
    val availablePlugs: Int?,
    val maxChargingPower: Double,
    val availabilityStatus: PoiAvailabilityStatus
) {
    fun formattedChargingPower(
        chargingPowerFormatter: ChargingPowerFormatter
    ): String {
        return if (maxChargingPower.toInt() > 0) {
            chargingPowerFormatter.format(maxChargingPower.toInt())
        } else {
            // Power is truncated to an Int first, so 0.7 becomes 0 and lands here; zero is
            // formatted, then every '0' character becomes '?'.
            chargingPowerFormatter.format(0).replace('0', '?')
        }
    }

    fun formattedPlugs(): String {
        return if (totalPlugs == 0) {
            "?"
        } else {
            // Null available count with 4 plugs gives "?/4".
            val availablePlugsStr = availablePlugs?.toString() ?: "?"
            "$availablePlugsStr" + "/$totalPlugs"
        }
    }

}
