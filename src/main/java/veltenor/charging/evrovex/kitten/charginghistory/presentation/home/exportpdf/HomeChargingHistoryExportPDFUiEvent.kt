/*
 * Lists the actions the export screen can send: retry, no date chosen, a chosen range given as two
 * Long values, a filter click, and starting the export. Events with equal fields compare equal.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem

sealed class HomeChargingHistoryExportPDFUiEvent {
    data object OnRetryClick : HomeChargingHistoryExportPDFUiEvent()

    data object OnDateNotSelected: HomeChargingHistoryExportPDFUiEvent()

    data class OnDateSelected(val initialDate: Long, val endDate: Long) : HomeChargingHistoryExportPDFUiEvent()

    data class OnFilterClicked(
        val filterItem: HomeChargingHistoryFilterItem
    ) : HomeChargingHistoryExportPDFUiEvent()
    data object OnExportPDFClick: HomeChargingHistoryExportPDFUiEvent()
}
