/*
 * Extension functions drive the add-card state held in a MutableStateFlow, and every mutator
 * replaces the whole state through update and copy. A fetch runs updateFetchingZendaVo, then
 * either updateOnFetchZendaVo or updateOnFetchZendaVoError. A connect runs
 * updateConnectingZendaVo, then either updateOnConnectedZendaVo or updateOnConnectCardError. Read
 * helpers only inspect the current value.
 */
@file:JvmName("PrivorioAddZendaVoViewModelStateKt")

package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard

import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVo
import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Builds the request from the current snapshot's cardCode, with the second argument fixed to
 * false.
 */
fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.toZendaVoPostRequest() =
    ZendaVoPostRequest(
        value.cardCode,
        false
    )

/**
 * "AB-12345678-ABCD-9" passes, while "ab-12345678-ABCD-9" fails on the lower-case prefix.
 */
fun PrivorioAddZendaVoViewModelState.isCardNumberCorrect(): Boolean {
    return cardCode.isNotEmpty() && cardCode.matches(cardNumberRegex)
}

/**
 * Typing clears the failure flag, so a rejected attempt's error disappears once the user edits the
 * code.
 */
fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateCardCode(code: String) = update {
    it.copy(
        cardCode = code,
        isCardConnectRequestFailed = false
    )
}

fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateShowCardAlreadyAddedScreen() =
    update {
        it.copy(
            screenState = ScreenState.CardAlreadyAdded
        )
    }

/**
 * Also clears isConnectingZendaVo, so a connect indicator does not carry over into method choice.
 */
fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateShowChooseAddZendaVoMethodScreen() =
    update {
        it.copy(
            cardCode = "",
            isCardConnectRequestFailed = false,
            isConnectingZendaVo = false,
            screenState = ScreenState.ChooseAddMethod
        )
    }

fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateShowAddZendaVoScreen() =
    update {
        it.copy(
            cardCode = "",
            screenState = ScreenState.AddNewScreen
        )
    }

fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateOnFetchZendaVo(
    cards: List<ZendaVo>
) = update {
    // Only cards whose isHomeCharging is exactly true are kept, so null and false are dropped. For
    // example, flags [true, null, false] keep one card and show CardAlreadyAdded, while an empty
    // result switches to ChooseAddMethod.
    val homeChargingCards = cards.filter { it.isHomeCharging == true }
    it.copy(
        isFetchingChargingCards = false,
        homeChargingCards = homeChargingCards,
        screenState = if (homeChargingCards.isEmpty()) ScreenState.ChooseAddMethod else ScreenState.CardAlreadyAdded
    )
}

/**
 * Leaves screenState and homeChargingCards as they were.
 */
fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateOnFetchZendaVoError(error: ErrorUiState) =
    update {
        it.copy(
            isFetchingChargingCards = false,
            error = error
        )
    }

fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.leaveScreen() = update {
    it.copy(isCancelingAddZendaVo = true)
}

/**
 * A new fetch clears the previous error, so the error and loading states are not shown together.
 */
fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateFetchingZendaVo() = update {
    it.copy(
        isFetchingChargingCards = true,
        error = null
    )
}

fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateConnectingZendaVo() = update {
    it.copy(isConnectingZendaVo = true)

}

fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.isAddNewScreenVisible() =
    value.screenState is ScreenState.AddNewScreen

fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.isChooseMethodScreenVisible() =
    value.screenState is ScreenState.ChooseAddMethod

fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateCompleteAddZendaVo() =
    update {
        it.copy(
            userFinishAddZendaVo = true
        )
    }

/**
 * Returns to CardAlreadyAdded without refreshing homeChargingCards.
 */
fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateOnConnectedZendaVo() =
    update {
        it.copy(
            cardCode = "",
            isConnectingZendaVo = false,
            screenState = ScreenState.CardAlreadyAdded,
            isZendaVoSuccessfullyConnected = true
        )
    }

/**
 * Keeps cardCode so the user can correct it. updateCardCode or
 * updateShowChooseAddZendaVoMethodScreen clears the flag again.
 */
fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateOnConnectCardError() = update {
    it.copy(
        isConnectingZendaVo = false,
        isCardConnectRequestFailed = true
    )
}

/**
 * Reads the last fetched list, so it stays false until a fetch succeeds with a home card.
 */
val MutableStateFlow<PrivorioAddZendaVoViewModelState>.hasHomeChargingCards: Boolean
    get() = value.homeChargingCards.isNotEmpty()

// Card number: upper-case prefix, then dash-separated groups of 8, 4 and any number of upper-case letters or digits
private val cardNumberRegex = "^[A-Z]+-[A-Z\\d]{8}-[A-Z\\d]{4}-[A-Z\\d]+$".toRegex()
