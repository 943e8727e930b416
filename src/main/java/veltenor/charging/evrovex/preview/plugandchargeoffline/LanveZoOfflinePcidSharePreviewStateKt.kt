/*
 * Defines the one PCID share sample read by the preview provider.
 */
@file:JvmName("LanveZoOfflinePcidSharePreviewStateKt")

package veltenor.charging.evrovex.preview.plugandchargeoffline

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.pcidshare.LanveZoOfflinePcidShareUiState

/**
 * The pcid is sample text, with the e-mail option shown.
 */
private val pcidShareState = LanveZoOfflinePcidShareUiState(
    pcid = "1234567890",
    isEmailVisible = true,
)

/**
 * The type is inferred as LanveZoOfflinePcidShareUiState, and the alias adds the annotation to the
 * private value.
 */
@EvroVexSdkInternalApi
val previewLanveZoOfflinePcidShare = pcidShareState
