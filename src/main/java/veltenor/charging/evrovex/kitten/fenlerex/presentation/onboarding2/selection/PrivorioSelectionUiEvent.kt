/*
 * Actions the selection UI sends its view model: reset after a selection has been handled, retry,
 * or pick an entry by index.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection

sealed interface PrivorioSelectionUiEvent {
    data object ResetEvents : PrivorioSelectionUiEvent
    data object OnRetry : PrivorioSelectionUiEvent
    data class OnPrivorioSelection(val index: Int) : PrivorioSelectionUiEvent
}
