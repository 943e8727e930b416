/*
 * Function object that returns a CpoiUiState's details section as is, uncopied.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

internal object DetailsSelector : (CpoiUiState) -> CpoiUiState.Details {
    override fun invoke(state: CpoiUiState): CpoiUiState.Details {
        return state.details
    }
}
