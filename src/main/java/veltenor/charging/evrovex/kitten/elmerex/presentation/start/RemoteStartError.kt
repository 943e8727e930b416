package veltenor.charging.evrovex.kitten.elmerex.presentation.start

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

/** An error of the remote start screen with the event its retry button sends. */
data class RemoteStartError(
    val cause: ErrorUiState,
    val retryCta: RemoteStartUiEvent,
)
