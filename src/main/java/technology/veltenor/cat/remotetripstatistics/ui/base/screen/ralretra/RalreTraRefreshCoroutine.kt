/*
 * Reloads weekly and yearly average trips and short term grouped trips for the RalreTra screen, in
 * that order, with the progress dialog flag raised before and cleared after.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra

import kotlinx.coroutines.flow.update
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity

/** Reloads weekly, yearly and short term statistics, showing the loading state only when no error is shown. */
internal suspend fun refreshRalreTra(ralreTraViewModel: RtsRalreTraViewModel) {
    // The dialog is raised only when the day, month and selected period errors are all null.
    if (ralreTraViewModel.screenState.value.daySummaryError == null &&
        ralreTraViewModel.screenState.value.monthSummaryError == null &&
        ralreTraViewModel.screenState.value.selectedPeriodError == null
    ) {
        ralreTraViewModel.mutableScreenState.update { it.copy(showProgressDialog = true) }
    }

    // The weekly frame loads at day granularity and the yearly frame below at month granularity,
    // each Pair split into start and end.
    ralreTraViewModel.screenState.value.currentWeeklyTimeFrame.let { (start, end) ->
        ralreTraViewModel.loadAverageTrips(
            start,
            end,
            IxvaZoAverageGranularity.DAYS
        )
    }
    ralreTraViewModel.screenState.value.currentYearlyTimeFrame.let { (start, end) ->
        ralreTraViewModel.loadAverageTrips(
            start,
            end,
            IxvaZoAverageGranularity.MONTHS
        )
    }

    ralreTraViewModel.requestShortTermGroupedTrips()
    // Cleared whether or not it was raised.
    ralreTraViewModel.mutableScreenState.update { it.copy(showProgressDialog = false) }
}
