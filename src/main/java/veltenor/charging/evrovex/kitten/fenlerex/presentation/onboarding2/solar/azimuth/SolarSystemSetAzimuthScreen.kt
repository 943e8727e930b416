/*
 * Shows the solar onboarding's azimuth step by building a view model from the preset azimuth and
 * the parent's event callback, collecting its state, and handing that state and the view model's
 * handler on for rendering.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
internal fun SolarSystemSetAzimuthScreen(
    azimuth: PVInstallation.Azimuth? = null,
    event: (SolarSystemOnboardingUiEvent) -> Unit
) {
    // A null azimuth is passed through unchanged, and the view model swaps in the default option.
    val viewModel: SolarSystemSetAzimuthScreenViewModel = sdkViewModel {
        SolarSystemSetAzimuthScreenViewModel(azimuth, event)
    }
    // State is collected only while the lifecycle is at least started, and each new value
    // recomposes this function.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    ui.SolarSystemSetAzimuth(uiState, viewModel::onUiEvent)
}
