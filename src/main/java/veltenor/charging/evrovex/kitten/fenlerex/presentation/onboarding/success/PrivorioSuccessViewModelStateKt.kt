/*
 * Extension functions that set or clear the onboarding flags in a state flow, each through update,
 * which reapplies the copy if another writer changed the value in between.
 */
@file:JvmName("PrivorioSuccessViewModelStateKt")

package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<PrivorioSuccessViewModelState>.updateContinueOnboarding() = update {
    it.copy(continueOnboarding = true)
}

fun MutableStateFlow<PrivorioSuccessViewModelState>.updateFinishOnboarding() = update {
    it.copy(finishOnboarding = true)
}

fun MutableStateFlow<PrivorioSuccessViewModelState>.updateResetEvents() = update {
    it.copy(
        continueOnboarding = false,
        finishOnboarding = false,
    )
}
