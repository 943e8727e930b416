@file:JvmName("LanveZoOfflinePcidSharePreviewStateKt")

package veltenor.charging.evrovex.preview.plugandchargeoffline

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.pcidshare.LanveZoOfflinePcidShareUiState

/**
 * loading = true makes this the loading variant, and the pcid is sample text.
 */
private val pcidShareState = LanveZoOfflinePcidShareUiState(
    pcid = "1234567890",
    loading = true,
)

@EvroVexSdkInternalApi
val previewLanveZoOfflinePcidShare = pcidShareState
