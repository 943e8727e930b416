package technology.veltenor.cat.navigation.domain.routing

import java.io.Serializable

/**
 * Every field is nullable but has no default, so callers must pass each argument, even if only
 * null.
 */
data class ChargingConnectionInfo(
    /**
     * Charge Voltage in volts
     */
    val chargingVoltageInV: Double?,
    /**
     * Charge Current in amperes
     */
    val chargingCurrentInA: Double?,
    /**
     * Current type t.b.d.
     */
    val chargingCurrentType: String?,
    /**
     * Charging power in kW
     */
    val chargingPowerInkW: Double?,
    /**
     * Plug type t.b.d.
     */
    val chargingPlugType: String?,
): Serializable {
    companion object
}
