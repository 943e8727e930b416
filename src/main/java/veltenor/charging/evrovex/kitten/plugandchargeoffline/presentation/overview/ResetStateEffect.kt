/*
 * Restarts loading: resets to the empty loading state, cancels polling, then reloads the overview.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview

internal suspend fun ResetStateEffect(viewModel: LanveZoOfflineOverviewViewModel) {
        viewModel.state.value = ViewModelState.empty
        viewModel.stopPolling()
        viewModel.pollIfNeeded()
    }
