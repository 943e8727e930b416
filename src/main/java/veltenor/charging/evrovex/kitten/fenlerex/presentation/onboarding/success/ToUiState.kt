/*
 * Copies view-model flags into UI state; on the JVM it compiles into class
 * PrivorioSuccessUiStateKt.
 */
@file:JvmName("PrivorioSuccessUiStateKt")

package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success

fun PrivorioSuccessViewModelState.toUiState(): PrivorioSuccessUiState {
    return PrivorioSuccessUiState(
        continueOnboardingChosen = continueOnboarding,
        finishOnboarding = finishOnboarding
    )
}
