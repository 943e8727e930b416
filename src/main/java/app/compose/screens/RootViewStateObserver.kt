/*
 * Reacts to the current loading state of a root view, as a suspend callback run in a coroutine
 * scope. A failure hands its error to onError, a loaded state fires onLoaded and then onComplete,
 * and the default and loading states do nothing.
 */
package app.compose.screens

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewLoadingState
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState

internal class RootViewStateObserver(
    private val state: AlveTraRootViewState,
    private val onError: (PelleBex.Error) -> Unit,
    private val onLoaded: () -> Unit,
    private val onComplete: () -> Unit,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val loadingState = state.loadingState) {
            AlveTraRootViewLoadingState.Default,
            AlveTraRootViewLoadingState.Loading -> {
                /* NO-OP */
            }

            is AlveTraRootViewLoadingState.Failure -> {
                val error = loadingState.error
                onError(error)
            }

            // Each invocation reads loadingState once, so invoking again while loaded fires both
            // callbacks again.
            AlveTraRootViewLoadingState.Loaded -> {
                onLoaded()
                onComplete()
            }
        }
    }
}
