package technology.veltenor.cat.remotediagnosticsui.start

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
}
