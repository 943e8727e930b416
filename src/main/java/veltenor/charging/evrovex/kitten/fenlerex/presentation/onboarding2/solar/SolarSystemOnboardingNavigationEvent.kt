/*
 * One-shot navigation commands the screen collects from the view model: To navigates by route
 * name, Back pops a step, and QuitOnboardingFlow calls goToOverview.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar

sealed interface SolarSystemOnboardingNavigationEvent {
    data class To(val navRoute: OnboardingNavigationRoute) :
        SolarSystemOnboardingNavigationEvent

    data object Back : SolarSystemOnboardingNavigationEvent

    data object QuitOnboardingFlow : SolarSystemOnboardingNavigationEvent
}
