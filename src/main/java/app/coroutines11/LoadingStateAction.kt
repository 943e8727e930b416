/*
 * Serves as a plain no-argument callback whose branch is fixed by the kind given at construction,
 * so one class supplies both callbacks a subscription hook needs.
 */
package app.coroutines11

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailViewModel

// Kind 0 shows loading and reloads the privorio; any other kind stops polling.
class LoadingStateAction(
    private val viewModel: PrivoRioDetailViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Loading is published before the reload starts.
                viewModel.uiStateFlow.value = UiState.loading()
                viewModel.reloadPrivorio()
            }

            else -> viewModel.relaunchScope.cancel("POLLING_TAG")
        }
    }
}
