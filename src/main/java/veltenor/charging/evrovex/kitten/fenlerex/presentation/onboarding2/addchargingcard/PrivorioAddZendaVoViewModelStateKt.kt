/*
 * Drives the add-charging-card flow by changing a MutableStateFlow of the screen state through
 * atomic update calls. fetchChargingCards sets a fetching flag and runs the given loader. It then
 * keeps only the home charging cards, which picks the choose-method screen when there are none.
 * addZendaVo sets a connecting flag and sends the current card code. On success it clears the
 * code, and on failure it marks the request as failed. Screen switches and code edits clear the
 * code or the failure flag as they go.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard

import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVo
import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Needs uppercase letters, then three hyphen-separated groups of eight, four and at least one
 * uppercase letters or digits; for example ABC-1A2B3C4D-9Z8Y-7 matches, while any lowercase letter
 * fails.
 */
private val cardCodePattern = Regex("^[A-Z]+-[A-Z\\d]{8}-[A-Z\\d]{4}-[A-Z\\d]+$")

/**
 * Reads value once, so the result is a snapshot that any later update can change.
 */
internal val MutableStateFlow<PrivorioAddZendaVoViewModelState>.hasHomeChargingCards: Boolean
    get() {
        return this.value.homeChargingCards.isNotEmpty()
    }

internal val MutableStateFlow<PrivorioAddZendaVoViewModelState>.isAddNewScreenVisible: Boolean
    get() {
        return this.value.screenState is ScreenState.AddNewScreen
    }

/**
 * check if the card code is the expected pattern
 */
internal val PrivorioAddZendaVoViewModelState.isCardNumberCorrect: Boolean
    get() {
        // matches tests the whole code, so leading or trailing spaces make it false.
        return this.cardCode.isNotEmpty() && this.cardCode.matches(cardCodePattern)
    }

internal val MutableStateFlow<PrivorioAddZendaVoViewModelState>.isChooseMethodScreenVisible: Boolean
    get() {
        return this.value.screenState is ScreenState.ChooseAddMethod
    }

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.leaveScreen() {
    this.update {
        it.copy(isCancelingAddZendaVo = true)
    }
}

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.toZendaVoPostRequest(): ZendaVoPostRequest {
    // Reads the code as it is in the state right now; shouldPairWithSubscription is always sent as false.
    return ZendaVoPostRequest(this.value.cardCode, shouldPairWithSubscription = false)
}

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateCardCode(code: String) {
    this.update {
        // Editing the code clears an earlier connect failure, so the failure flag never refers to
        // a code the user has since changed.
        it.copy(
            cardCode = code,
            isCardConnectRequestFailed = false
        )
    }
}

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateCompleteAddZendaVo() {
    this.update {
        it.copy(
            userFinishAddZendaVo = true
        )
    }
}

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateConnectingZendaVo() {
    this.update { it.copy(isConnectingZendaVo = true) }
}

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateFetchingZendaVo() {
    this.update {
        it.copy(
            isFetchingChargingCards = true,
            error = null
        )
    }
}

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateOnConnectCardError() {
    this.update {
        it.copy(
            isConnectingZendaVo = false,
            isCardConnectRequestFailed = true
        )
    }
}

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateOnConnectedZendaVo() {
    this.update {
        // The code is emptied and the screen returns to card-already-added, while
        // homeChargingCards keeps its old list until a new fetch.
        it.copy(
            isConnectingZendaVo = false,
            isZendaVoSuccessfullyConnected = true,
            cardCode = "",
            screenState = ScreenState.CardAlreadyAdded
        )
    }
}

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateOnFetchZendaVo(
    cards: List<ZendaVo>
) {
    // Only cards whose isHomeCharging equals true are kept; if the flags are true, false and true,
    // two cards remain and the screen becomes CardAlreadyAdded, while none remaining gives
    // ChooseAddMethod.
    val homeCharging = cards.filter { it.isHomeCharging == true }
    val screenState = if (homeCharging.isEmpty()) {
        ScreenState.ChooseAddMethod
    } else {
        ScreenState.CardAlreadyAdded
    }
    this.update {
        it.copy(
            isFetchingChargingCards = false,
            homeChargingCards = homeCharging,
            screenState = screenState
        )
    }
}

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateOnFetchZendaVoError(
    error: ErrorUiState
) {
    // homeChargingCards and screenState keep their earlier values; only the flag and the error
    // change.
    this.update {
        it.copy(
            isFetchingChargingCards = false,
            error = error
        )
    }
}

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateShowAddZendaVoScreen() {
    // Empties the code but keeps isCardConnectRequestFailed, unlike the choose-method switch,
    // which clears both.
    this.update {
        it.copy(
            screenState = ScreenState.AddNewScreen,
            cardCode = ""
        )
    }
}

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateShowCardAlreadyAddedScreen() {
    this.update {
        it.copy(
            screenState = ScreenState.CardAlreadyAdded
        )
    }
}

internal fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.updateShowChooseAddZendaVoMethodScreen() {
    this.update {
        it.copy(
            screenState = ScreenState.ChooseAddMethod,
            isConnectingZendaVo = false,
            isCardConnectRequestFailed = false,
            cardCode = ""
        )
    }
}

/**
 * Loads the user's charging cards: the state is fetching while the request runs, then holds the
 * home charging cards or the error.
 */
internal suspend fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.fetchChargingCards(
    getChargingCards: suspend () -> Result<ZendaVoResponse>
) {
    // The fetching flag and the cleared error are set before the loader suspends, so collectors
    // see loading first.
    updateFetchingZendaVo()
    // Exactly one of onSuccess and onFailure runs; an exception that the loader throws instead of
    // returning passes up without touching the state.
    getChargingCards()
        .onSuccess { updateOnFetchZendaVo(it.chargingCards) }
        .onFailure { updateOnFetchZendaVoError(ErrorUiState.from(it)) }
}

/**
 * Connects the entered card code: the state is connecting while the request runs, then shows the
 * connected card or the connect failure.
 */
internal suspend fun MutableStateFlow<PrivorioAddZendaVoViewModelState>.addZendaVo(
    addZendaVo: suspend (ZendaVoPostRequest) -> Result<ZendaVoResponse>
) {
    updateConnectingZendaVo()
    // The code is sent as it stands after the connecting flag is set, and it is not checked
    // against the pattern here.
    addZendaVo(toZendaVoPostRequest())
        .onSuccess { updateOnConnectedZendaVo() }
        .onFailure { updateOnConnectCardError() }
}
