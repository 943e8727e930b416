/*
 * Events the location form sends to its view model: one per editable text field carrying the new
 * text, plus a single save request.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.location

sealed interface BraveVexUiEvent {
    data class OnAddressChange(val text: String): BraveVexUiEvent
    data class OnZipCodeChange(val text: String): BraveVexUiEvent
    data class OnCityChange(val text: String): BraveVexUiEvent
    data class OnCountryChange(val text: String): BraveVexUiEvent
    data class OnSiteDescriptionChange(val text: String): BraveVexUiEvent
    data object OnSaveButtonClick: BraveVexUiEvent
}
