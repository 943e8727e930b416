/*
 * Events the overview UI sends to its view model: selecting an item by id, choosing a date range
 * as two Long bounds, no date chosen, filter taps and retry.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.overview

sealed class GarviViaOverviewUiEvent {
    data class OnItemSelected(val id: String) : GarviViaOverviewUiEvent()
    data class OnDateSelected(
        val startedAfter: Long,
        val startedBefore: Long
    ) : GarviViaOverviewUiEvent()
    data object OnDateNotSelected : GarviViaOverviewUiEvent()
    data object OnFilterClicked : GarviViaOverviewUiEvent()
    data object OnRetryClick: GarviViaOverviewUiEvent()
}
