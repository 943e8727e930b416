package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *  @param nominalElectricCurrent: amperage that this Point of Interest supports in Amperes (A).
 *  @param nominalElectricPotential: voltage that this Point of Interest supports in Volts (V).
 *  @param nominalPowerOutput: power output that this Point of Interest supports.
 */
@Serializable
data class PowerSpecs(
    @SerialName("nominal_amperage") val nominalElectricCurrent: Int? = null,
    @SerialName("nominal_voltage") val nominalElectricPotential: Int? = null,
    @SerialName("nominal_power_output") val nominalPowerOutput: Double? = null,
)
