package app.popup

import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.OnboardingStep
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent

/**
 * The two callbacks of the onboarding2 flow's add-charging-card step
 * (app/navigation2/DestinationContent 2): kind 0 the card was added, on to the onboarding success
 * step that follows it; kind 1 the step was left, back (UiEventDispatcher 25's event).
 */
class DismissPopupLambda(
    private val onEvent: (Any) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            when (kind) {
                0 -> PrideTiaUiEvent.OnNext(OnboardingStep.OnBoardingSuccess)
                else -> PrideTiaUiEvent.OnBack
            }
        )
    }
}
