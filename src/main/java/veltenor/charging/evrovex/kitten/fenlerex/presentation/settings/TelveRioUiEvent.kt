/*
 * Sealed set of user actions that the settings UI sends to the view model, so an exhaustive when
 * over it must cover each case.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings

sealed class TelveRioUiEvent {
    data object OnPrivorioNameClick : TelveRioUiEvent()
    data object OnChangeLocationClick : TelveRioUiEvent()
    data object OnAccessRightClick : TelveRioUiEvent()
    data object OnFirmwareUpdateClick : TelveRioUiEvent()
    /**
     * This is the only case with a payload, so two instances are equal only when their links
     * match.
     */
    data class OnElliHyperLinkClick(
        val link: String,
    ) : TelveRioUiEvent()
    data object OnUnlinkPrivorioClick : TelveRioUiEvent()
    data object OnRestartPrivorioClick : TelveRioUiEvent()
    data object OnRetryClick : TelveRioUiEvent()
}
