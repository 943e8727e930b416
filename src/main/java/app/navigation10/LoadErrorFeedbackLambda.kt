/*
 * Sends TorvoRioOperatorsFeedback.LoadError through the given view model's sendFeedbackUseCase, as
 * a suspending call.
 */
package app.navigation10

import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorsFeedback
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsPreferAvoidViewModel

suspend fun loadErrorFeedbackLambda(
    viewModel: TorvoRioOperatorsPreferAvoidViewModel
) {
    viewModel.sendFeedbackUseCase(TorvoRioOperatorsFeedback.LoadError)
}
