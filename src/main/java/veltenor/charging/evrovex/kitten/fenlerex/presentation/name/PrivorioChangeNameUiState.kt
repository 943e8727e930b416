/*
 * Snapshot the view model emits; isNameSaved stays true after a successful save until a
 * ResetEvents event clears it.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.name

data class PrivorioChangeNameUiState(
    val privorioName: String = "",
    val isCtaEnabled: Boolean = false,
    val isErrorVisible: Boolean = false,
    val isSuccessVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isNameSaved: Boolean = false
)
