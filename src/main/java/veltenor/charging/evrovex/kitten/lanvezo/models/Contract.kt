/*
 * Holds one contract record decoded by kotlinx.serialization; the nested enums are matched by
 * constant name, so renaming a constant breaks decoding of that backend value.
 */
package veltenor.charging.evrovex.kitten.lanvezo.models

import kotlinx.serialization.Serializable

/**
 * A Plug&Charge contract of the vehicle as the backend reports it.
 */
@Serializable
data class Contract(
    val emaid: String,
    val serviceProviderName: String,
    val subtitle: String? = null,
    val contractStatus: ContractStatus,
    val popUpToShow: PopUpToShow,
) {
    @Serializable
    enum class ContractStatus {
        ACTIVE,
        NOT_ACTIVE,
        ERROR,
        UPDATE_REQUIRED
    }

    @Serializable
    enum class PopUpToShow {
        DONT_SHOW_POPUP,
        SHOW_DEFAULT_POPUP,
        SHOW_VEHICLE_POPUP
    }
}
