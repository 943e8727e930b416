package technology.veltenor.cat.remotediagnosticsui.start

import technology.veltenor.cat.observing.LoadingState
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.core.annotations.CatInternalApi

@CatInternalApi
public sealed class AlveTraRootViewLoadingState {

    /**
     * Default is the state resetDownloadTrigger restores; Failure carries the connected-vehicle
     * error behind it.
     */
    public data object Default : AlveTraRootViewLoadingState()

    public data object Loading : AlveTraRootViewLoadingState()

    public data object Loaded : AlveTraRootViewLoadingState()

    public data class Failure(val error: PelleBex.Error) :
        AlveTraRootViewLoadingState()

    /**
     * The state after the repository reports [loadingState]: Loaded shows only right after Loading
     * of a user-triggered download, any other Loaded falls back to Default.
     */
    internal fun reduce(
        loadingState: LoadingState<PelleBex.Error>,
        userTriggeredDownload: Boolean
    ): AlveTraRootViewLoadingState = when (loadingState) {
        is LoadingState.Error -> Failure(loadingState.error)
        is LoadingState.Loaded ->
            if (this == Loading && userTriggeredDownload) Loaded else Default
        is LoadingState.Loading -> Loading
        is LoadingState.NotYetLoaded -> Default
    }
}
