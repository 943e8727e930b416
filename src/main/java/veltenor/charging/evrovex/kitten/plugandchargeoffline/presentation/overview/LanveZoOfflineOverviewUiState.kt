package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview

/**
 * The offline plug and charge overview: the contract list, the Audi toggle or a third-party
 * provider's toggle, each with the popup shown over it (null when none).
 */
sealed class LanveZoOfflineOverviewUiState {

    data class List(
        val audiState: AudiState,
        val popup: Popup? = null,
    ) : LanveZoOfflineOverviewUiState() {
        enum class AudiState {
            UpsellCta,
            InactiveAudiToggle,
        }
    }

    data class Audi(
        val state: ToggleState,
        val popup: Popup? = null,
    ) : LanveZoOfflineOverviewUiState()

    data class ThirdParty(
        val state: ToggleState,
        val providerName: String,
        val popup: Popup? = null,
    ) : LanveZoOfflineOverviewUiState()

    enum class ToggleState {
        Active,
        Loading,
    }

    enum class Popup {
        None,
        ThirdPartyPncDeactivationConfirmation,
        ElliPncDeactivationConfirmation,
        OtherVehicleWarning,
    }

    /**
     * The navigation the screen carries out next; None when there is none.
     */
    sealed class LanveZoOfflineGoto {
        data class PcidShare(val pcid: String) : LanveZoOfflineGoto()
        data object SubscribeFlow : LanveZoOfflineGoto()
        data object Back : LanveZoOfflineGoto()
        data object None : LanveZoOfflineGoto()
    }
}
