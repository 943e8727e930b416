/*
 * Holds two one-shot flags that request continuing or finishing onboarding.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success

data class PrivorioSuccessViewModelState(
    val continueOnboarding: Boolean = false,
    val finishOnboarding: Boolean = false,
)
