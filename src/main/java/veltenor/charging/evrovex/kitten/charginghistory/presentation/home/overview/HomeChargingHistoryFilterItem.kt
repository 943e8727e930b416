/*
 * Holds one filter option for the history overview, with its selection flag and starting display
 * text.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview

data class HomeChargingHistoryFilterItem(
    val type: Type,
    val value: String,
    val display: String,
    val isSelected: Boolean = false,
    val initialDisplayValue: String
)
