/*
 * Wraps the dashboard view model so loading this year's grouped trips runs as one suspend call
 * returning Any.
 */
package app.trips

import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel

/** Resumes RtsDashboardScreenViewModel.getGroupedTripsForCurrentYear. */
internal class GroupedTripsContinuation(
    private val viewModel: RtsDashboardScreenViewModel,
) {
    suspend fun invokeSuspend(): Any = viewModel.getGroupedTripsForCurrentYear()
}
