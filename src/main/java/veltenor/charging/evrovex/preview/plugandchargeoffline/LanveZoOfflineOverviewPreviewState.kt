/*
 * Hands Compose previews the eight offline overview samples defined alongside, rendering one
 * preview per UiState value.
 */
package veltenor.charging.evrovex.preview.plugandchargeoffline

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewUiState

@EvroVexSdkInternalApi
internal class LanveZoOfflineOverviewPreviewState : PreviewParameterProvider<
        UiState<out LanveZoOfflineOverviewUiState>> {

    /**
     * The out projection lets aliases typed with the List, Audi or ThirdParty subtype share one
     * sequence; listing order sets preview order.
     */
    override val values = sequenceOf(
        previewLanveZoOfflineList,
        previewLanveZoOfflineUpsell,
        previewLanveZoOfflineAudi,
        previewLanveZoOfflineAudiLoading,
        previewLanveZoOffline3rdParty,
        previewLanveZoOfflinePopup3rdPartyConfirmation,
        previewLanveZoOfflinePopupElliConfirmation,
        previewLanveZoOfflinePopupOtherVehicleWarning,
    )

}
