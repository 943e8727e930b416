/*
 * Dismisses the recommendation card for the current vehicle with the reason
 * SERVICE_SCHEDULING_DISMISSED_BY_USER; both branches build the same arguments except for the
 * final boolean.
 */
package app.vehicle.lambdas

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.domain.models.recommendations.RecommendationCardDismissActionArgs
import com.daldazo.ui.vehicle.main.VehicleViewModel

class ServiceSchedulingDismissAction(
    private val result: AlertAction.Result?,
    private val viewModel: VehicleViewModel
) {
    suspend fun dismiss() {
        // A Positive result passes false, while Negative, any other result or null passes true.
        // The VIN is null when no vehicle is set.
        if (result == AlertAction.Result.Positive) {
            val args = RecommendationCardDismissActionArgs(
                viewModel.vehicle?.vin,
                "SERVICE_SCHEDULING_DISMISSED_BY_USER",
                false
            )
            viewModel.dismissRecommendationCard(args)
        } else {
            val args = RecommendationCardDismissActionArgs(
                viewModel.vehicle?.vin,
                "SERVICE_SCHEDULING_DISMISSED_BY_USER",
                true
            )
            viewModel.dismissRecommendationCard(args)
        }
    }
}
