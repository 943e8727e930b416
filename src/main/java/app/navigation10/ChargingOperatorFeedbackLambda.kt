/*
 * Picks the feedback to send after an operator's preferred or avoided flag changes, using the
 * failure (if any) and the operator's flags before and after the change, then hands it to the view
 * model's sendFeedbackUseCase. A LimitReachedException gives a limit message only when the
 * matching flag was newly set; any other failure gives the generic error.
 */
package app.navigation10

import technology.veltenor.cat.cpos.data.LimitReachedException
import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorsFeedback
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsPreferAvoidViewModel

suspend fun chargingOperatorFeedbackLambda(
    it: Throwable?,
    operator: TorvoRioOperator,
    updatedOperator: TorvoRioOperator,
    viewModel: TorvoRioOperatorsPreferAvoidViewModel
) {
    val feedback = when {
        it is LimitReachedException && !operator.isPreferred && updatedOperator.isPreferred ->
            TorvoRioOperatorsFeedback.PreferredLimitReached

        it is LimitReachedException && !operator.isAvoided && updatedOperator.isAvoided ->
            TorvoRioOperatorsFeedback.AvoidedLimitReached

        it != null -> TorvoRioOperatorsFeedback.Error

        // With no failure, preferred is checked before avoided, so an operator with both flags set
        // gets the preferred message.
        updatedOperator.isPreferred -> TorvoRioOperatorsFeedback.PreferredSuccessAdded
        updatedOperator.isAvoided -> TorvoRioOperatorsFeedback.AvoidedSuccessAdded
        else -> TorvoRioOperatorsFeedback.ItemSuccessRemoved
    }

    viewModel.sendFeedbackUseCase(
        feedback
    )
}
