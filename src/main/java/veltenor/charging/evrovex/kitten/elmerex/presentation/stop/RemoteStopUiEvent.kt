/*
 * Lists the two user actions on the remote stop screen, which both end up sending a stop request.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation.stop

sealed interface RemoteStopUiEvent {

    data object OnStopCharging : RemoteStopUiEvent

    data object OnRetry : RemoteStopUiEvent

}
