/*
 * Loads charging cards for the add-card view model. It sets the state to fetching, then sets it to
 * either an error state or the loaded card list.
 */
package app.privorio.zendavo

import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.updateFetchingZendaVo
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.updateOnFetchZendaVo
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.updateOnFetchZendaVoError

internal suspend fun PrivorioAddZendaVoViewModel.fetchChargingCards() {
    // Fetching state is set before the suspending call, so it shows while getChargingCards runs.
    updateFetchingZendaVo(viewModelState)
    val result = getChargingCards()
    // A failed result maps its exception to an ErrorUiState, and the success branch below then
    // does nothing.
    result.exceptionOrNull()?.let { error ->
        val errorState = ErrorUiState.from(error)
        updateOnFetchZendaVoError(viewModelState, errorState)
    }
    result.onSuccess {
        // A success value that is not a ZendaVoResponse throws here.
        updateOnFetchZendaVo(viewModelState, (it as ZendaVoResponse).chargingCards)
    }
}
