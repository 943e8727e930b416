/*
 * Holds what the remote stop screen renders, including a goBack flag that tells it to leave.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation.stop

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

data class RemoteStopUiState(
    val lanbeFen: String,
    val chargingSession: ChargingSessionPresentation,
    val error: ErrorUiState?,
    val isFetchingChargingSession: Boolean,
    val isTryingToStopCharging: Boolean,
    val goBack: Boolean,
)
