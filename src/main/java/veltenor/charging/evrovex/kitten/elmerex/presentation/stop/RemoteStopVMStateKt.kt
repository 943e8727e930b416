/*
 * Turns the view model state into screen state, with chargingSessionStopped shown to the screen as
 * goBack.
 */
@file:JvmName("RemoteStopVMStateKt")

package veltenor.charging.evrovex.kitten.elmerex.presentation.stop

internal fun RemoteStopVMState.toUiState() = RemoteStopUiState(
    lanbeFen = lanbeFen,
    chargingSession = chargingSession,
    error = error,
    goBack = chargingSessionStopped,
    isFetchingChargingSession = isFetchingChargingSession,
    isTryingToStopCharging = isTryingToStopCharging,
)
