/*
 * Hooks the UI state flow's subscription events to two LoadingStateAction callbacks, passing the
 * reload one first and the polling cancel one second.
 */
package app.coroutines11

import veltenor.charging.evrovex.common.presentation.onSubscriptionEvents
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailViewModel

class SubscriptionCoroutine(
    private val viewModel: PrivoRioDetailViewModel,
) {

    suspend operator fun invoke() {
        viewModel.uiStateFlow.onSubscriptionEvents(
            LoadingStateAction(viewModel, 0),
            LoadingStateAction(viewModel, 1),
        )
    }
}
