package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2

/**
 * Defines the user interface events that can be triggered from the PrivoRioDetail screen.
 */
sealed class PrivorioDetailUiEvent {

    /**
     * User tapped the settings.
     */
    data object OnSettingsClick : PrivorioDetailUiEvent()

    /**
     * User tapped retry.
     */
    data object OnRetry : PrivorioDetailUiEvent()

    /**
     * User tapped start charging.
     */
    data object OnStartChargingClick : PrivorioDetailUiEvent()

    /**
     * User tapped stop charging.
     */
    data object OnStopChargingClick : PrivorioDetailUiEvent()

    /**
     * User tapped copy to clipboard.
     * @param text The text to be copied.
     */

    data class OnCopyToClipboard(val text: String) : PrivorioDetailUiEvent()
}
