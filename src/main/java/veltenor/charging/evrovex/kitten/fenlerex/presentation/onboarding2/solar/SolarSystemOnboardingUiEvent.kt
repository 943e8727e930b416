/*
 * Declares the closed set of user actions on the solar system onboarding screen, so a handler
 * matching them with when can cover every case without an else branch.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar

import veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation

sealed interface SolarSystemOnboardingUiEvent {
    // Basic interactions
    data object OnBackClicked : SolarSystemOnboardingUiEvent
    data object OnNextClicked : SolarSystemOnboardingUiEvent
    data object OnQuitClicked : SolarSystemOnboardingUiEvent

    data object OnCloseError : SolarSystemOnboardingUiEvent
    data object OnRetry : SolarSystemOnboardingUiEvent

    // Power input update
    data class OnCapacityChanged(
        val capacity: Int?
    ) : SolarSystemOnboardingUiEvent

    // Angle selection updates
    data class OnAngleChanged(val angle: Int?) : SolarSystemOnboardingUiEvent
    /**
     * Azimuth is non-nullable, unlike capacity and tilt, so this event always carries a selection
     * and cannot clear it.
     */
    data class OnAzimuthChanged(val azimuth: PVInstallation.Azimuth) : SolarSystemOnboardingUiEvent
}
