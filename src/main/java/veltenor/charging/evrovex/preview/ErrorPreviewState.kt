/*
 * Feeds a preview three error states in turn: a custom error with every contact channel, a network
 * error, and an unknown error with only its code shown.
 */
package veltenor.charging.evrovex.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

@EvroVexSdkInternalApi
internal class ErrorPreviewState : PreviewParameterProvider<ErrorUiState> {
    override val values: Sequence<ErrorUiState>
        get() = sequenceOf(
            previewErrorUiState,
            previewNetworkErrorUiState,
            previewNoRetryErrorUiState,
        )
}
