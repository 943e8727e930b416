/*
 * Feeds Compose previews of the detail screen one state, previewPrivoRioDetail, which is already
 * wrapped in UiState content, so only the loaded screen is rendered.
 */
package veltenor.charging.evrovex.preview.fenlerex.detail

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState

@EvroVexSdkInternalApi
public class PrivoRioDetailPreviewState : PreviewParameterProvider<UiState<PrivoRioDetailUIState>> {
    override val values: Sequence<UiState<PrivoRioDetailUIState>>
        get() = sequenceOf(previewPrivoRioDetail)
}
