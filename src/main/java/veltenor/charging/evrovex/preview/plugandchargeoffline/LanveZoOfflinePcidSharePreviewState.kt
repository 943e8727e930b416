/*
 * Gives Compose previews a single PCID share sample, passed as the raw state rather than wrapped
 * in UiState.
 */
package veltenor.charging.evrovex.preview.plugandchargeoffline

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.pcidshare.LanveZoOfflinePcidShareUiState

@EvroVexSdkInternalApi
internal class LanveZoOfflinePcidSharePreviewState :
    PreviewParameterProvider<LanveZoOfflinePcidShareUiState> {

    override val values = sequenceOf(
        previewLanveZoOfflinePcidShare,
    )

}
