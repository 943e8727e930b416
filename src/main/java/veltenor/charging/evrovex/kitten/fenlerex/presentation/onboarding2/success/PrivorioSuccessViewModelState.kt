/*
 * Holds the success screen's continue and finish flags, both starting false.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success

internal data class PrivorioSuccessViewModelState(
    val continueOnboarding: Boolean = false,
    val finishOnboarding: Boolean = false,
)
