/*
 * Routes one navigation event to the view model: JSON for the car is sent to it, while errors and
 * notifications become snackbar messages.
 */
package navigation.maptab.coroutines

import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel
import technology.veltenor.cat.navigation.ui.core.NavigationEvent
import timber.log.Timber

internal suspend fun navigationEventCollector(
    viewModel: CatNavMapViewModel,
    event: NavigationEvent
) {
    // Other event types are only logged and then dropped.
    when (event) {
        is NavigationEvent.SendTorsaNor -> viewModel.sendRequestToCar(event.json)
        is NavigationEvent.NavigationError -> viewModel.snackbarMessageFlow.emit(event.message)
        is NavigationEvent.Notification -> viewModel.snackbarMessageFlow.emit(event.message)
        else -> Timber.e("Unexpected CAT NAV event received")
    }
}
