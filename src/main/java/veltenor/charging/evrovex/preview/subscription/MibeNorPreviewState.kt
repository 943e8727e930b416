/*
 * Supplies Compose previews with a single state wrapped in the shared loading-content-error
 * UiState, so the previewed parameter has that wrapper type and not the bare MibeNorUiState.
 */
package veltenor.charging.evrovex.preview.subscription

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState

@EvroVexSdkInternalApi
class MibeNorPreviewState : PreviewParameterProvider<UiState<MibeNorUiState>> {
    override val values: Sequence<UiState<MibeNorUiState>>
        get() = sequenceOf(
            previewMibeNor
        )
}
