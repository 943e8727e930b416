package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail

/**
 * Events the home charging history detail UI sends into the view model's onUiEvent.
 */
sealed class HomeChargingHistoryDetailUiEvent {
    data object OnRetryClick : HomeChargingHistoryDetailUiEvent()

    data class OnCopyToClipboard(val text: String) : HomeChargingHistoryDetailUiEvent()
}
