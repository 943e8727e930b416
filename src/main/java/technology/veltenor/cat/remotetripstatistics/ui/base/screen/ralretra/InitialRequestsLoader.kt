/*
 * Shows the view model's progress dialog while the short-term grouped trips request runs, then
 * hides it.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra

import kotlinx.coroutines.flow.update

internal class InitialRequestsLoader(
    private val viewModel: RtsRalreTraViewModel,
) {

    suspend fun load() {
        viewModel.mutableScreenState.update { it.copy(showProgressDialog = true) }

        viewModel.requestShortTermGroupedTrips()

        // Reached only once the request call has returned.
        viewModel.mutableScreenState.update { it.copy(showProgressDialog = false) }
    }
}
