/*
 * Translates the response of the offline overview request into the ViewModelState the overview
 * screen starts from. The one map function picks the UI shape from which of the three response
 * kinds arrived and maps each network enum onto its UI counterpart, while pcid and the vehicle
 * popup flag are lifted out to top-level fields of the state.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.plugandchargeoffline.models.PNCOfflineGetResponse

internal object LanveZoOfflineOverviewMapper {

    /**
     * The state is always content. pcid is set only for a List response and null for the other
     * two kinds. The vehicle popup flag is true only for a List whose audiState is
     * INACTIVE_SHOW_VEHICLE_POPUP. Every branch starts with no popup.
     */
    fun map(response: PNCOfflineGetResponse) = ViewModelState(
        shouldShowVehiclePopup = response is PNCOfflineGetResponse.LanveZoOfflineOverviewList && response.audiState == PNCOfflineGetResponse.LanveZoOfflineOverviewList.AudiState.INACTIVE_SHOW_VEHICLE_POPUP,
        pcid = (response as? PNCOfflineGetResponse.LanveZoOfflineOverviewList)?.pcid,
        state = UiState.content(value = Unit),
        ui = when (response) {
            is PNCOfflineGetResponse.LanveZoOfflineOverviewAudi -> {
                // The when over toggleState has no else branch, so a new ToggleState constant will
                // not compile until it gets a branch here.
                LanveZoOfflineOverviewUiState.Audi(
                    state = when (response.toggleState) {
                        PNCOfflineGetResponse.LanveZoOfflineOverviewAudi.ToggleState.ACTIVE -> LanveZoOfflineOverviewUiState.ToggleState.Active
                        PNCOfflineGetResponse.LanveZoOfflineOverviewAudi.ToggleState.LOADING -> LanveZoOfflineOverviewUiState.ToggleState.Loading
                    },
                    popup = LanveZoOfflineOverviewUiState.Popup.None,
                )
            }

            is PNCOfflineGetResponse.LanveZoOfflineOverviewList -> {
                LanveZoOfflineOverviewUiState.List(
                    audiState = when (response.audiState) {
                        PNCOfflineGetResponse.LanveZoOfflineOverviewList.AudiState.SHOW_UPSELL -> LanveZoOfflineOverviewUiState.List.AudiState.UpsellCta
                        // Both inactive values give the same InactiveAudiToggle; the popup
                        // difference survives only in shouldShowVehiclePopup, so a List with
                        // INACTIVE_DONT_SHOW_POPUP renders the same toggle without the popup.
                        PNCOfflineGetResponse.LanveZoOfflineOverviewList.AudiState.INACTIVE_SHOW_VEHICLE_POPUP -> LanveZoOfflineOverviewUiState.List.AudiState.InactiveAudiToggle
                        PNCOfflineGetResponse.LanveZoOfflineOverviewList.AudiState.INACTIVE_DONT_SHOW_POPUP -> LanveZoOfflineOverviewUiState.List.AudiState.InactiveAudiToggle
                    },
                    popup = LanveZoOfflineOverviewUiState.Popup.None,
                )
            }

            is PNCOfflineGetResponse.LanveZoOfflineOverviewThirdParty -> {
                // The third-party toggle is fixed to Active whatever the response holds; only
                // providerName is copied across from it.
                LanveZoOfflineOverviewUiState.ThirdParty(
                    providerName = response.providerName,
                    state = LanveZoOfflineOverviewUiState.ToggleState.Active,
                    popup = LanveZoOfflineOverviewUiState.Popup.None,
                )
            }
        },
    )
}
