/*
 * Defines the state the add-charging-card screen renders, and builds it from the view model's
 * internal state. Most fields are copied across unchanged. The screen state is mapped to a
 * ZendaVoState, and the button flag is derived from two state flags.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

/**
 * userCompletedAddZendaVo carries the internal userFinishAddZendaVo flag under a different name.
 */
data class PrivorioAddZendaVoUiState(
    val cardCode: String,
    val isConnectingZendaVo: Boolean,
    val isFetchingChargingCards: Boolean,
    val isCardConnectRequestFailed: Boolean,
    val error: ErrorUiState?,
    val isCancelingAddZendaVo: Boolean,
    val userCompletedAddZendaVo: Boolean,
    val zendaVoState: ZendaVoState,
    val isButtonEnable: Boolean,
)

internal fun PrivorioAddZendaVoViewModelState.toUiState(): PrivorioAddZendaVoUiState {

    /**
     * This when has no else branch, so a new ScreenState value will not compile until it gets a
     * mapping here. CardAlreadyAdded also passes along whether the connection succeeded.
     */
    val zendaVoState =
        when (this.screenState) {
            ScreenState.AddNewScreen ->
                ZendaVoState.AddNewZendaVo
            ScreenState.ChooseAddMethod ->
                ZendaVoState.ChooseAddMethod
            ScreenState.CardAlreadyAdded ->
                ZendaVoState.ZendaVoAlreadyConnected(this.isZendaVoSuccessfullyConnected)
        }

    /**
     * The button is enabled only while isCardNumberCorrect holds and no connect request is
     * running.
     */
    return PrivorioAddZendaVoUiState(
        cardCode = this.cardCode,
        isConnectingZendaVo = this.isConnectingZendaVo,
        isFetchingChargingCards = this.isFetchingChargingCards,
        isCardConnectRequestFailed = this.isCardConnectRequestFailed,
        error = this.error,
        isCancelingAddZendaVo = this.isCancelingAddZendaVo,
        userCompletedAddZendaVo = this.userFinishAddZendaVo,
        zendaVoState = zendaVoState,
        isButtonEnable = isCardNumberCorrect && !isConnectingZendaVo
    )
}
