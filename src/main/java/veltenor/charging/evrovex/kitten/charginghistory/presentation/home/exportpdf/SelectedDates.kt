package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf

/** The date range picked for the export, as epoch milliseconds; either end may still be open. */
data class SelectedDates(
    val startDate: Long?,
    val endDate: Long?,
)
