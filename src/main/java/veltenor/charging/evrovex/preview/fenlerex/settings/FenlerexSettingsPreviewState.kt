/*
 * Supplies Compose previews with one settings state, the content value defined in the neighbouring
 * top-level file.
 */
package veltenor.charging.evrovex.preview.fenlerex.settings

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState

@EvroVexSdkInternalApi
public class FenlerexSettingsPreviewState :
    PreviewParameterProvider<UiState<TelveRioUiState>> {
    override val values = sequenceOf(previewTelveRio)
}
