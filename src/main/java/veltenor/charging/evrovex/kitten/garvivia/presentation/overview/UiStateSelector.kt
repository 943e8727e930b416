/*
 * A function object that ignores its Unit argument and returns the ui part of the state it holds.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.overview

private class UiStateSelector(
    private val state: GarviViaOverviewViewModel.ViewModelState,
) : (Unit) -> GarviViaOverviewUiState {
    override fun invoke(it: Unit): GarviViaOverviewUiState {
        return state.ui
    }
}
