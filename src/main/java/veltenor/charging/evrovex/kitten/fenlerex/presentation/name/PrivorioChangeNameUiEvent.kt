/*
 * Events the change-name UI sends to onUiEvent: a typed name, a save tap, and a reset of the saved
 * flag.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.name

sealed class PrivorioChangeNameUiEvent {
    data class OnPrivorioNameUpdate(val name: String) : PrivorioChangeNameUiEvent()
    data object OnSaveClick : PrivorioChangeNameUiEvent()
    data object ResetEvents : PrivorioChangeNameUiEvent()
}
