package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.pcidshare

/**
 * Taps on the PCID share screen: copy the PCID, or send it by e-mail.
 */
sealed interface LanveZoOfflinePcidShareUiEvent {
    data object OnCopyClick : LanveZoOfflinePcidShareUiEvent

    data object OnEmailClick : LanveZoOfflinePcidShareUiEvent
}
