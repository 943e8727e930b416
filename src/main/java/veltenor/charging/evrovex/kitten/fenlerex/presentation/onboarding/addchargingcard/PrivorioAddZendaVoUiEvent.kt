/*
 * Every action the screen can send to the view model's onUiEvent. OnComplete and OnBack also come
 * back through the state's event slot, where handleEvents turns them into navigation.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard

sealed interface PrivorioAddZendaVoUiEvent {
    data class OnCardCodeChange(val cardCode: String) : PrivorioAddZendaVoUiEvent
    data object OnEnterCodeManuallyCardClick : PrivorioAddZendaVoUiEvent
    data object OnNext : PrivorioAddZendaVoUiEvent
    data object OnRetry : PrivorioAddZendaVoUiEvent
    data object OnAddNewZendaVoClick : PrivorioAddZendaVoUiEvent
    data object OnComplete : PrivorioAddZendaVoUiEvent
    data object OnBack : PrivorioAddZendaVoUiEvent
}
