/*
 * Carries the filters and the optional start and end dates chosen for a PDF export.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import kotlinx.datetime.Instant

public data class ExportPDFData (
    val filtersList: List<HomeChargingHistoryFilterItem>,
    val startDate: Instant?,
    val endDate: Instant?,
)
