/*
 * Optional preformatted energy figures for the details screen; the loss figure stays hidden unless
 * flagged.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.details

data class EnergyDetails(
    val totalEnergy: String?,
    val batteryEnergy: String?,
    val comfortEnergy: String?,
    val energyLoss: String?,
    val showEnergyLoss: Boolean = false
)
