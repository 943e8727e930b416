package mibenor

import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.OnboardingStep
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiEvent

/**
 * A click callback that sends one fixed event, picked by [kind], to [onEvent].
 *
 * The kinds its callers use: 6 the plan-details upgrade button (the subscription overview's
 * upgrade click), 7 the new appointment request's submit button (as NewRequestSections sends it),
 * and 12 to 20 the steps of the onboarding package's flow (app/navigation2/DestinationContent 9 to
 * 13), sending the same events as the onboarding2 flow's UiEventDispatcher 22/23/27/28 and
 * app.popup.DismissPopupLambda: 12 add-card done (on to the onboarding success step), 13 back,
 * 14 and 20 finish, 15 on to the name step, 18 manual pairing, 19 pairing with the scanner open.
 */
class EditClickAction(
    private val onEvent: (Any) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val event: Any = when (kind) {
            6 -> SubscriptionOverviewUiEvent.OnUpgradeClick
            7 -> NewRequestViewEvent.OnContinueButtonTapped
            12 -> PrideTiaUiEvent.OnNext(OnboardingStep.OnBoardingSuccess)
            13 -> PrideTiaUiEvent.OnBack
            15 -> PrideTiaUiEvent.OnNext(OnboardingStep.Name)
            18 -> PrideTiaUiEvent.OnNext(OnboardingStep.Pairing())
            19 -> PrideTiaUiEvent.OnNext(OnboardingStep.Pairing(true))
            // 14 and 20
            else -> PrideTiaUiEvent.OnFinish
        }
        onEvent(event)
    }
}
