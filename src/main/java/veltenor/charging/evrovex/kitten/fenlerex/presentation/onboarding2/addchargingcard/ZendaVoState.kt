package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard

/**
 * Steps of the add-card flow; only the already-connected step carries data.
 */
sealed interface ZendaVoState {
    /* Choose add method */
    data object ChooseAddMethod : ZendaVoState

    /* Card already added state */
    data class ZendaVoAlreadyConnected(val hasAddedNewCard: Boolean) : ZendaVoState

    /* Add new charging card */
    data object AddNewZendaVo : ZendaVoState
}
