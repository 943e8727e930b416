/*
 * Forwards a callback to the rating view model: index 0 reports rating completion and ignores the
 * value, and any other index passes on the alert result.
 */
package app.rating3

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.vehicle.rating.AppRatingDialogViewModel

class RatingDialogCallback(
    private val viewModel: AppRatingDialogViewModel,
    private val caseIndex: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (caseIndex) {
        0 -> {
            viewModel.onRatingCompleted()
            Unit
        }
        else -> {
            // A value that is not an AlertAction.Result throws ClassCastException.
            viewModel.onFeedbackAlertResult(value as AlertAction.Result)
            Unit
        }
    }
}
