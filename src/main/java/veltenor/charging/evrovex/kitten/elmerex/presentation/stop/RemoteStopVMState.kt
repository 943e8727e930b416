/*
 * Holds the view model's internal state; the defaults start in loading, with no error and no stop
 * requested or done.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation.stop

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

data class RemoteStopVMState(
    val lanbeFen: String,
    val chargingSession: ChargingSessionPresentation = ChargingSessionPresentation(),
    val error: ErrorUiState? = null,
    val isFetchingChargingSession: Boolean = true,
    val isTryingToStopCharging: Boolean = false,
    val chargingSessionStopped: Boolean = false
)
