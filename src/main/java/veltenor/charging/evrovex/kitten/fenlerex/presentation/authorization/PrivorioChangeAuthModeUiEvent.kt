/*
 * Events the change-authorization-mode UI sends to its view model: a switch toggle, a save click,
 * and resetting one-shot flags.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization

sealed class PrivorioChangeAuthModeUiEvent {
    data class OnSwitchChange(val shouldAuthenticate: Boolean) : PrivorioChangeAuthModeUiEvent()
    data object OnSaveClick : PrivorioChangeAuthModeUiEvent()
    data object ResetEvents : PrivorioChangeAuthModeUiEvent()
}
