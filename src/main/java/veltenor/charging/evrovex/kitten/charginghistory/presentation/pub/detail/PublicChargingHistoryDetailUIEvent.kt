package veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail

/**
 * Defines events requested by [PublicChargingHistoryDetailUi].
 */
sealed interface PublicChargingHistoryDetailUIEvent {

    /**
     * The user presses the control to copy an id to the clipboard.
     * @param id The id to copy.
     */
    data class OnCopyToClipboard(val id: String) : PublicChargingHistoryDetailUIEvent
}
