package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard

/**
 * Events the screen sends to the view model. The same type also arrives on state.events, where
 * only OnComplete and OnBack navigate.
 */
sealed interface PrivorioAddZendaVoUiEvent {
    /* Card code changed */
    data class OnCardCodeChange(val cardCode: String) : PrivorioAddZendaVoUiEvent

    /* Next */
    data object OnNext : PrivorioAddZendaVoUiEvent

    /* Completed */
    data object OnComplete : PrivorioAddZendaVoUiEvent

    /* Retry */
    data object OnRetry : PrivorioAddZendaVoUiEvent

    /* Back */
    data object OnBack : PrivorioAddZendaVoUiEvent

    /* Add new charging card clicked */
    data object OnAddNewZendaVoClick : PrivorioAddZendaVoUiEvent

    /* Enter code manually clicked */
    data object OnEnterCodeManuallyCardClick : PrivorioAddZendaVoUiEvent
}
