/*
 * Holds the PCID to show and whether the e-mail share option is visible.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.pcidshare

data class LanveZoOfflinePcidShareUiState(
    val pcid: String,
    val isEmailVisible: Boolean
)
