/*
 * Holds the display text for a date selection; the range text is nullable.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.api

data class RtsDateSelectionViewStrings(
    val startDate: String,
    val endDate: String,
    val dateRange: String?
)
