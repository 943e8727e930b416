/*
 * Posts the input-feedback haptic only if the haptic setting first emits true.
 */
package com.daldazo.ui.secureoperations.eldavo

import kotlinx.coroutines.flow.first

internal suspend fun EldaVoViewModel.runInputFeedback() {
    if (isHapticFeedbackActiveUseCase().first()) {
        hapticFeedbackEvent.post(HapticFeedbackState.SpinInputFeedback)
    }
}
