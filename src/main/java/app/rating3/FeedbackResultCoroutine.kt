/*
 * Runs after the feedback alert closes: any non-Positive result navigates up, while Positive
 * collects the survey URL flow into a DispatchingCollector built with index 21.
 */
package app.rating3

import app.garage.DispatchingCollector
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.vehicle.rating.AppRatingDialogViewModel

class FeedbackResultCoroutine(
    private val result: AlertAction.Result,
    private val viewModel: AppRatingDialogViewModel,
) {
    suspend fun run() {
        if (result != AlertAction.Result.Positive) {
            viewModel.navigator.up()
            return
        }

        viewModel.surveyUrlUseCase().collect(DispatchingCollector(viewModel, 21))
    }
}
