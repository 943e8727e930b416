/*
 * A suspend function value that dispatches the center-camera-on-POIs event through the search view
 * model's event dispatcher; the coroutine scope it receives is not used.
 */
package app.search.lambda

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel
import technology.veltenor.cat.navigation.ui.core.utils.Event

internal class CenterCameraOnPoisDispatcher(
    private val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventDispatcher.dispatch(Event.CenterCameraOnPois)
    }
}
