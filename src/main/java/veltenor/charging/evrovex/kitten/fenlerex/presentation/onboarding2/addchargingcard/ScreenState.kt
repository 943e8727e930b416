package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard

/**
 * Same three steps as ZendaVoState, but none carries data.
 */
sealed interface ScreenState {
    /* Choose add method */
    data object ChooseAddMethod : ScreenState

    /* Card already added state */
    data object CardAlreadyAdded : ScreenState

    /* Add new charging card */
    data object AddNewScreen : ScreenState
}
