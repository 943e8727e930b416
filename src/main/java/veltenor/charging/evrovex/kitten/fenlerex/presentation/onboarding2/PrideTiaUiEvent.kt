/*
 * Events the onboarding screens send to the view model: next step, back, close, finish.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2

sealed interface PrideTiaUiEvent {

    data class OnNext(val nextStep: OnboardingStep) : PrideTiaUiEvent

    data object OnBack : PrideTiaUiEvent

    data object OnClose : PrideTiaUiEvent

    data object OnFinish : PrideTiaUiEvent

}
