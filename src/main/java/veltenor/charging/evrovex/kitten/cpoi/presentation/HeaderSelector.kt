/*
 * Function object that returns a CpoiUiState's header section as is, uncopied.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

internal object HeaderSelector : (CpoiUiState) -> CpoiUiState.Header {
    override fun invoke(state: CpoiUiState): CpoiUiState.Header {
        return state.header
    }
}
