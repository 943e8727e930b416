/*
 * Builds the PVInstallationRequest from the draft installation, passing values by position;
 * capacity and tilt must be set first, because checkNotNull throws IllegalStateException on null.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar

import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.PVInstallationRequest

internal fun SolarSystemOnboardingUiState.TempPVInstallation.toPVInstallationRequest(): PVInstallationRequest {
    return PVInstallationRequest(
        checkNotNull(this.capacityKwp).toInt(),
        this.location.id,
        checkNotNull(this.tilt).toInt(),
        this.azimuth
    )
}
