/*
 * Reports an alert's outcome to the view model as a recommendation card dismissal. It passes the
 * current vehicle's VIN, which is null when no vehicle is set, and the pair's string. Only the
 * third argument depends on the result.
 */
package app.vehicle.lambdas

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.domain.models.recommendations.RecommendationCardDismissActionArgs
import com.daldazo.ui.vehicle.main.VehicleViewModel

class RecommendationDismissHandler(
    private val resultPair: Pair<AlertAction.Result, String>,
    private val viewModel: VehicleViewModel,
) {
    suspend operator fun invoke() {
        val vin = viewModel.currentVehicle?.vin
        // A positive result sends false; any other result sends true.
        if (resultPair.first == AlertAction.Result.Positive) {
            viewModel.dismissRecommendationCard(
                RecommendationCardDismissActionArgs(
                    vin,
                    resultPair.second,
                    false,
                ),
            )
        } else {
            viewModel.dismissRecommendationCard(
                RecommendationCardDismissActionArgs(
                    vin,
                    resultPair.second,
                    true,
                ),
            )
        }
    }
}
