/*
 * Maps an observed LoadingState onto the root view's loading state and writes it into the view
 * model's mutable state flow, keeping every other field.
 */
package technology.veltenor.cat.remotediagnosticsui.start

import kotlinx.coroutines.flow.update
import technology.veltenor.cat.observing.LoadingState

private suspend fun LoadingStateCollector(
    loadingState: LoadingState<Unit>,
    model: AlveTraRootViewModel
) {
    val mutableStateFlow = model.mutableStateFlow

    // Both values are read before the update so the Loaded branch can compare against the state
    // shown just before this emission.
    val previousLoadingState = mutableStateFlow.value.loadingState
    val userTriggeredDownload = mutableStateFlow.value.userTriggeredDownload

    mutableStateFlow.update {
        val newLoadingState = when (loadingState) {
            is LoadingState.Error -> {
                AlveTraRootViewLoadingState.Failure(loadingState.error)
            }

            is LoadingState.Loaded -> {
                // Only a user-started Loading-to-Loaded step shows Loaded, for example a load with
                // userTriggeredDownload false ends at Default.
                if (previousLoadingState == AlveTraRootViewLoadingState.Loading && userTriggeredDownload) {
                    AlveTraRootViewLoadingState.Loaded
                } else {
                    AlveTraRootViewLoadingState.Default
                }
            }

            is LoadingState.Loading -> AlveTraRootViewLoadingState.Loading
            is LoadingState.NotYetLoaded -> AlveTraRootViewLoadingState.Default
        }
        it.copy(loadingState = newLoadingState)
    }
}
