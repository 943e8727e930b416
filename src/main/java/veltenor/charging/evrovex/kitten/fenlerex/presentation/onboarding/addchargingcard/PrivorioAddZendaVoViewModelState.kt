/*
 * Immutable UI state for adding a charging card, covering the entered code, request and failure
 * flags, fetched home cards and the visible screen.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard

import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVo
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

/**
 * A fresh state has an empty code, no request running and no error, and shows CardAlreadyAdded
 * until a fetch decides otherwise.
 */
data class PrivorioAddZendaVoViewModelState(
    val cardCode: String = "",
    val isConnectingZendaVo: Boolean = false,
    val isFetchingChargingCards: Boolean = false,
    val isCardConnectRequestFailed: Boolean = false,
    val error: ErrorUiState? = null,
    val homeChargingCards: List<ZendaVo> = listOf(),
    val screenState: ScreenState = ScreenState.CardAlreadyAdded,
    val userFinishAddZendaVo: Boolean = false,
    val isCancelingAddZendaVo: Boolean = false,
    val isZendaVoSuccessfullyConnected: Boolean = false
)
