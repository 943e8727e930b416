/*
 * Lists the user actions the detail screen can send; only OnCopyToClipboard carries data, the text
 * to copy.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail

/**
 * Actions the privorio detail screen sends to PrivoRioDetailViewModel.onUiEvent.
 */
sealed class PrivorioDetailUiEvent {
    data object OnStartChargingClick : PrivorioDetailUiEvent()
    data object OnStopChargingClick : PrivorioDetailUiEvent()
    data object OnSettingsClick : PrivorioDetailUiEvent()
    data class OnCopyToClipboard(val text: String) : PrivorioDetailUiEvent()
    data object OnRetry : PrivorioDetailUiEvent()
}
