/*
 * Defines the closed set of user actions on the home charging history screen. Because the class is
 * sealed, a `when` over these events can be exhaustive, and actions with no payload are single
 * data objects.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview

sealed class HomeChargingHistoryUiEvent {
    data class OnItemClicked(val id: String) : HomeChargingHistoryUiEvent()
    data class OnFilterClicked(val filterItem: HomeChargingHistoryFilterItem) : HomeChargingHistoryUiEvent()
    data object OnFilterClear : HomeChargingHistoryUiEvent()
    data object OnRetryClick : HomeChargingHistoryUiEvent()
    data class OnItemDisplayed(val index: Int) : HomeChargingHistoryUiEvent()
    /**
     * Carries both ends of the chosen date range as raw Long values.
     */
    data class OnDateSelected(val initialDate: Long, val endDate: Long) : HomeChargingHistoryUiEvent()
    data object OnDateNotSelected : HomeChargingHistoryUiEvent()
}
