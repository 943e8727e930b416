package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar

/**
 * The solar system onboarding steps in the order the flow walks them; the view model keeps the
 * current step as the ordinal and the nav graph registers each step under its name.
 */
enum class OnboardingNavigationRoute {
    INFORMATION_SCREEN,
    CHARGING_LOCATION_SCREEN,
    ENTER_CAPACITY_SCREEN,
    SET_AZIMUTH_SCREEN,
    ENTER_ANGLE_SCREEN,
    ONBOARDING_FINISHED_SCREEN,
}
