/*
 * Holds the chosen azimuth and, by default, every Azimuth entry in declaration order as the
 * options to offer.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth

import veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation

data class SetAzimuthScreenUiState(
    val azimuth: PVInstallation.Azimuth,
    val azimuthOptions: List<PVInstallation.Azimuth> = PVInstallation.Azimuth.entries.toList(),
)
