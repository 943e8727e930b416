package app.privorio.pairing

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.toPairChargingStationRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.updatePairingPrivorio
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.updatePairingPrivorioError
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.updatePrivorioPaired

/**
 * Marks the pairing as started, sends the pairing request built from the state
 * and stores either the error or the paired privorio in the state.
 */
internal suspend fun PrivorioPairingViewModel.pairPrivorioCoroutine() {
    // Set before the request, so the state shows pairing while the call is suspended.
    state.updatePairingPrivorio()
    // Both a failure and a null success value return here, and neither marks the privorio as
    // paired.
    val response = pairPrivorio(state.toPairChargingStationRequest())
        .onFailure { ex ->
            state.updatePairingPrivorioError(ErrorUiState.from(ex))
        }
        .getOrNull() ?: return
    state.updatePrivorioPaired(response)
}
