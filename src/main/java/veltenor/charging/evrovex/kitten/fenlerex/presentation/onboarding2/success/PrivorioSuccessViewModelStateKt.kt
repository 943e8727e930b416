/*
 * Changes the success state flow through extension functions: two of them each set one flag to
 * true, and the reset clears both. Each goes through update, which applies the copy atomically
 * against concurrent writers.
 */
@file:JvmName("PrivorioSuccessViewModelStateKt")

package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun MutableStateFlow<PrivorioSuccessViewModelState>.updateContinueOnboarding() {
    update {
        it.copy(
            continueOnboarding = true
        )
    }
}

internal fun MutableStateFlow<PrivorioSuccessViewModelState>.updateFinishOnboarding() {
    update {
        it.copy(
            finishOnboarding = true
        )
    }
}

/**
 * Clears both flags in one update, so a finish flag is cleared as well, even though the effect
 * only resets after continuing.
 */
internal fun MutableStateFlow<PrivorioSuccessViewModelState>.updateResetEvents() {
    update {
        it.copy(
            continueOnboarding = false,
            finishOnboarding = false
        )
    }
}
