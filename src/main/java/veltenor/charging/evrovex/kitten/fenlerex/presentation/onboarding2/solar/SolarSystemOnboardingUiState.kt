/*
 * Holds the immutable screen state for the solar onboarding flow: stepper position and visibility
 * flags, the installation being entered, and the progress of submitting it. Because these are data
 * classes, updates are made by copying with changed fields.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.fenlerex.models.Location
import veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation

data class SolarSystemOnboardingUiState(
    val currentStep: Int = 0,
    val totalSteps: Int = 4,
    val stepperVisible: Boolean = false,
    val closeOnboardingButtonVisible: Boolean = false,
    val showBottomSheet: Boolean = false,
    val pvInstallation: TempPVInstallation,
    val pvInstallationSubmissionState: PvInstallationSubmissionState = PvInstallationSubmissionState()
) {

    /**
     * Draft installation: capacity and tilt stay null until the user enters them, while azimuth
     * starts at South, so it always holds a value.
     */
    data class TempPVInstallation(
        val location: Location,
        val capacityKwp: Int? = null,
        val tilt: Int? = null,
        val azimuth: PVInstallation.Azimuth = DEFAULT_AZIMUTH_OPTION,
    ) {
        companion object {
            val DEFAULT_AZIMUTH_OPTION: PVInstallation.Azimuth = PVInstallation.Azimuth.South
        }
    }

    data class PvInstallationSubmissionState(
        val isLoading: Boolean = false,
        val error: ErrorUiState? = null
    )
}
