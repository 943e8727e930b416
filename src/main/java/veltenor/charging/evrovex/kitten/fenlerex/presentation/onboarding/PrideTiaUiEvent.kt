/*
 * Actions the onboarding screens send to the view model; only OnNext carries data, the target
 * step.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding

sealed interface PrideTiaUiEvent {
    data class OnNext(val nextStep: OnboardingStep) : PrideTiaUiEvent
    data object OnBack : PrideTiaUiEvent
    data object OnClose : PrideTiaUiEvent
    data object OnFinish : PrideTiaUiEvent
}
