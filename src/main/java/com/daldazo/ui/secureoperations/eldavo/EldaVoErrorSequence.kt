/*
 * Runs the wrong-PIN sequence in order: optional haptic, error view state, the wrong-PIN event
 * after 250 ms, then re-handling of the state 350 ms later.
 */
package com.daldazo.ui.secureoperations.eldavo

import com.daldazo.domain.models.eldavo.EldaVoData
import com.daldazo.domain.models.eldavo.EldaVoState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun EldaVoViewModel.runErrorSequence(pinData: EldaVoData) {
    if (isHapticFeedbackActiveUseCase().first()) {
        hapticFeedbackEvent.post(HapticFeedbackState.SpinError)
    }
    mutableViewState.value = eldaVoMapper.toErrorState(currentViewState, args, biometricAuthFailed)
    delay(250)
    // The payload is true only for a Defined spin state.
    wrongPinErrorEvent.post(pinData.spinState == EldaVoState.Defined)
    delay(350)
    handleEldaVoState(pinData, true)
}
