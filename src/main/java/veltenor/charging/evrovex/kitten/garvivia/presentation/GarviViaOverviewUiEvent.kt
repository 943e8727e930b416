/*
 * A closed set of user actions from the overview screen; because it is sealed, a when over these
 * events needs no else branch.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation

sealed class GarviViaOverviewUiEvent {
    data object OnRetryClick: GarviViaOverviewUiEvent()
    data class OnDateSelected(val startedAfter: Long, val startedBefore: Long): GarviViaOverviewUiEvent()
    data object OnDateNotSelected: GarviViaOverviewUiEvent()
    data object OnFilterClicked: GarviViaOverviewUiEvent()
}
