/*
 * Runs one statistics request cycle through the view model: it may raise the progress dialog flag,
 * requests the selected period's statistics once per TripType entry, then clears the flag.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.export

import kotlinx.coroutines.flow.update
import technology.veltenor.cat.pellebex.ixvazo.model.TripType

class ExportPeriodStatisticsRequester(
    private val viewModel: RtsExportScreenViewModel
) {

    /**
     * Requests the statistics for the selected time period.
     */
    suspend fun requestStatistics() {
        // The dialog is raised only when no period error is set; the per-type requests below still
        // run either way.
        if (viewModel.screenState.value.selectedPeriodError == null) {
            viewModel.mutableScreenState.update {
                it.copy(showProgressDialog = true)
            }
        }

        TripType.entries.forEach { type ->
            viewModel.requestSelectedPeriodStatistics(
                tripType = type,
                startDate = viewModel.commonState.value.selectedPeriod.first,
                endDate = viewModel.commonState.value.selectedPeriod.second
            )
        }
        viewModel.mutableScreenState.update {
            it.copy(showProgressDialog = false)
        }
    }
}
