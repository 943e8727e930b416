/*
 * Holds one contract for the overview UI, with its mapped status, pop-up choice and modal flags.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.overview

data class LanveZoContract(
    val emaid: String,
    val title: String,
    val subtitle: String?,
    val contractStatus: Status,
    internal val popUp: PopUp,
    val isDefaultModalOpen: Boolean,
    val isVehicleModalOpen: Boolean
)
