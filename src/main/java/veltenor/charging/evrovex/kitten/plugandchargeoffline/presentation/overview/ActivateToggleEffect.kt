/*
 * Switches the contract on: marks the Audi toggle as loading, records the action so Retry repeats
 * it, calls activate for the vin, then polls until the change lands or shows the error.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import kotlinx.coroutines.flow.update

internal suspend fun ActivateToggleEffect(viewModel: LanveZoOfflineOverviewViewModel) {
        viewModel.state.update {
            // Builds a fresh Audi state whatever UI was shown, so the pending goto resets to None.
            ViewModelState(
                state = UiState.content(Unit),
                ui =
                LanveZoOfflineOverviewUiState.Audi(
                    state = LanveZoOfflineOverviewUiState.ToggleState.Loading,
                ),
                shouldShowVehiclePopup = it.shouldShowVehiclePopup,
                pcid = it.pcid,
            )
        }
        viewModel.toggleAction = ToggleAction.Activate

        viewModel.activate(viewModel.vin).fold(onSuccess = {
            viewModel.pollIfNeeded()
        }) {
            viewModel.handleError(it)
        }
    }
