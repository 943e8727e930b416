/*
 * Switches the contract off: marks the current toggle as loading, records the action so Retry
 * repeats it, calls deactivate for the vin, then polls on success or shows the error on failure.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import kotlinx.coroutines.flow.update

internal suspend fun DeactivateToggleEffect(viewModel: LanveZoOfflineOverviewViewModel) {
        viewModel.state.update {
            // Keeps the UI kind, and for a third party its provider name; copy keeps the popup
            // flag, pcid and pending goto.
            when (val ui = it.ui) {
                is LanveZoOfflineOverviewUiState.Audi ->
                    it.copy(
                        state = UiState.content(Unit),
                        ui =
                        LanveZoOfflineOverviewUiState.Audi(
                            state = LanveZoOfflineOverviewUiState.ToggleState.Loading,
                        ),
                    )

                is LanveZoOfflineOverviewUiState.ThirdParty ->
                    it.copy(
                        state = UiState.content(Unit),
                        ui =
                        LanveZoOfflineOverviewUiState.ThirdParty(
                            state = LanveZoOfflineOverviewUiState.ToggleState.Loading,
                            providerName = ui.providerName,
                        ),
                    )

                is LanveZoOfflineOverviewUiState.List ->
                    error("Cannot deactivate from the list UI")
            }
        }
        viewModel.toggleAction = ToggleAction.Deactivate

        viewModel.deactivate(viewModel.vin).fold(onSuccess = {
            viewModel.pollIfNeeded()
        }) {
            viewModel.handleError(it)
        }
    }
