package veltenor.charging.evrovex.kitten.plugandchargeoffline.models

import kotlinx.serialization.Serializable

/**
 * The offline plug-and-charge contract of the old overview response: its status and the pop-up to
 * show for it.
 */
@Serializable
data class LanveZoOfflineContract(
    val contractStatus: ContractStatus? = null,
    val popUpToShow: PopUpToShow? = null,
) {
    @Serializable
    enum class ContractStatus { ACTIVE, NOT_ACTIVE, LOADING }

    @Serializable
    enum class PopUpToShow { DONT_SHOW_POPUP, SHOW_VEHICLE_POPUP }
}
