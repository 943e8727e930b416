package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem

/**
 * The PDF export page: the date chip and the charging card and privorio chips to filter by, and
 * whether the date picker is open with the dates picked in it.
 */
data class HomeChargingHistoryExportPDFUiState(
    val dateFilter: HomeChargingHistoryFilterItem,
    val isShowDatesAdjusted: Boolean,
    val cardsFilter: List<HomeChargingHistoryFilterItem>,
    val fenlerexFilter: List<HomeChargingHistoryFilterItem>,
    val isDatePicker: Boolean,
    val selectedDates: SelectedDates,
)
