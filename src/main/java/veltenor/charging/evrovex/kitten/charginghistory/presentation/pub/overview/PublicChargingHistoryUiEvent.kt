/*
 * User actions the overview screen reports to its view model: retry, a row index shown, or a row
 * id clicked.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview

sealed class PublicChargingHistoryUiEvent {
    data object OnRetryClick : PublicChargingHistoryUiEvent()
    data class OnItemDisplayed(val index: Int) : PublicChargingHistoryUiEvent()
    data class OnItemClicked(val id: String) : PublicChargingHistoryUiEvent()
}
