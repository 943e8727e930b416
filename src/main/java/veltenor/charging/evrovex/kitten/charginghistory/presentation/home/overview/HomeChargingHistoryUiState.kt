/*
 * Holds one immutable snapshot of the home charging history screen, with the item list wrapped in
 * a UiState.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState

data class HomeChargingHistoryUiState(
    val items: UiState<List<HomeChargingHistoryItem>>,
    val filters: List<HomeChargingHistoryFilterItem>,
    val isEmptyWithFilters: Boolean = false,
    val isDatePicker: Boolean = false,
    val isPDFExportEnabled: Boolean = false
)
