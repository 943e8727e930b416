/*
 * Actions the capacity entry screen sends to its view model; the capacity arrives as raw, unparsed
 * text.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity

sealed interface EnterCapacityScreenUiEvent {
    data object OnBackClicked : EnterCapacityScreenUiEvent
    data object OnNextClicked : EnterCapacityScreenUiEvent
    data class OnCapacityChanged(val capacity: String) : EnterCapacityScreenUiEvent
}
