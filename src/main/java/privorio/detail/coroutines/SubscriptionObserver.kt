/*
 * Ties the view model's UI state to subscription events: a refresh shows loading and fetches
 * again, and a stop cancels the polling job.
 */
package privorio.detail.coroutines

import veltenor.charging.evrovex.common.presentation.onSubscriptionEvents
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailViewModel

suspend fun PrivoRioDetailViewModel.observeSubscriptionEvents() {
    onSubscriptionEvents(
        uiStateFlow,
        onRefresh = {
            uiStateFlow.value = UiState.loading()
            fetchPrivorio()
        },
        onStop = { relaunchScope.cancel("POLLING_TAG") }
    )
}
