/*
 * Feeds Compose previews of the firmware screen three states: a bare UiState loading wrapper, then
 * the two content states.
 */
package veltenor.charging.evrovex.preview.fenlerex.firmware

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiState

@EvroVexSdkInternalApi
public class PrivorioFirmwarePreviewState : PreviewParameterProvider<UiState<PrivorioFirmwareUiState>> {
    /**
     * UiState.loading() holds no firmware data, so that preview covers only the loading branch.
     */
    override val values: Sequence<UiState<PrivorioFirmwareUiState>>
        get() = sequenceOf(
            UiState.loading(),
            previewPrivorioFirmware,
            previewPrivorioFirmwareUpdating
        )
}
