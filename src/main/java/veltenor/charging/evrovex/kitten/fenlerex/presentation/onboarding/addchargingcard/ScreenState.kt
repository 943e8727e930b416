package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard

/**
 * Mirrors ZendaVoState's steps, but without the added-card flag.
 */
sealed interface ScreenState {

     data object ChooseAddMethod : ScreenState
     data object AddNewScreen : ScreenState
     data object CardAlreadyAdded : ScreenState
}
