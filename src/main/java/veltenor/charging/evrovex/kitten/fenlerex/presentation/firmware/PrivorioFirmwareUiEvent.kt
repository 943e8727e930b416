/*
 * Actions the firmware screen sends to the view model. ToggleAutomaticUpdate carries the requested
 * switch position and OnLinkClick the URL to open.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware

sealed class PrivorioFirmwareUiEvent {
    data object StartUpdateClick : PrivorioFirmwareUiEvent()
    data class ToggleAutomaticUpdate(val shouldUpdateAutomatically: Boolean) : PrivorioFirmwareUiEvent()
    data class OnLinkClick(val url: String) : PrivorioFirmwareUiEvent()
    data object RetryClick : PrivorioFirmwareUiEvent()
}
