/*
 * Runs the view model's complete-subscription use case with the given action, calls
 * goToTariffSuccess when the result succeeds, and hands any failure's exception to the view
 * model's handleFailure.
 */
package app.subscription.confirmation

import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorViewModel

suspend fun completeSubscriptionCoroutine(
    viewModel: MibeNorViewModel,
    action: SubscriptionUpgradeOrFollowUpCompleteRequest.Action?,
) {
    val result = viewModel.completeSubscriptionUseCase.invoke(action)
    if (result.isSuccess) {
        viewModel.goToTariffSuccess.invoke()
    }
    result.exceptionOrNull()?.let { exception: Throwable ->
        viewModel.handleFailure(exception)
    }
}
