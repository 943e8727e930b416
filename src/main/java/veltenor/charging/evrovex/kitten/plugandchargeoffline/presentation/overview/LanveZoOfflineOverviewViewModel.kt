package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

internal val loadingTimeout = 10.seconds

/**
 * Only the Audi and ThirdParty screens have a toggle, so the List screen never counts as loading.
 */
private fun isToggleLoading(state: ViewModelState): Boolean =
    when (state.ui) {
        is LanveZoOfflineOverviewUiState.Audi ->
            state.ui.state == LanveZoOfflineOverviewUiState.ToggleState.Loading

        is LanveZoOfflineOverviewUiState.ThirdParty ->
            state.ui.state == LanveZoOfflineOverviewUiState.ToggleState.Loading

        is LanveZoOfflineOverviewUiState.List -> false
    }

/**
 * Sets the popup on whichever screen is current and keeps its other fields. Passing null clears
 * it.
 */
private fun updatePopup(
    state: MutableStateFlow<ViewModelState>,
    popup: LanveZoOfflineOverviewUiState.Popup?,
) {
    state.update {
        it.copy(
            ui =
            when (it.ui) {
                is LanveZoOfflineOverviewUiState.Audi -> it.ui.copy(popup = popup)
                is LanveZoOfflineOverviewUiState.List -> it.ui.copy(popup = popup)
                is LanveZoOfflineOverviewUiState.ThirdParty -> it.ui.copy(popup = popup)
            },
        )
    }
}
