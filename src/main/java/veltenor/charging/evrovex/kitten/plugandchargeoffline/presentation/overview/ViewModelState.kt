/*
 * Holds what the overview view model tracks: visibility and error, the UI model, whether
 * activation warns first, the pcid for sharing and any pending navigation.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState

internal data class ViewModelState(
    val state: UiState<Unit>,
    val ui: LanveZoOfflineOverviewUiState,
    val shouldShowVehiclePopup: Boolean,
    val pcid: String?,
    val goto: LanveZoOfflineOverviewUiState.LanveZoOfflineGoto = LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.None,
) {

    companion object {

        /**
         * Initial and reset value: loading, over an inactive Audi toggle list, with no warning and
         * no pcid.
         */
        val empty = ViewModelState(
            state = UiState.loading(),
            ui = LanveZoOfflineOverviewUiState.List(
                audiState = LanveZoOfflineOverviewUiState.List.AudiState.InactiveAudiToggle
            ),
            shouldShowVehiclePopup = false,
            pcid = null,
        )
    }
}
