/*
 * Records a successful VehicleHealthReportOpened rating action on the view model, suspending until
 * trackRatingAction returns.
 */
package app.vehicle.lambdas

import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.main.VehicleViewModel

class VehicleHealthReportOpenedTracker(
    private val viewModel: VehicleViewModel,
) {
    suspend operator fun invoke() {
        viewModel.trackRatingAction(RatingRelevantAction.VehicleHealthReportOpened(Result.success(Unit)))
    }
}
