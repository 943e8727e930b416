/*
 * Holds the list of history items the overview screen renders.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview

data class PublicChargingHistoryUiState(
    val items: List<PublicChargingHistoryItem>
)
