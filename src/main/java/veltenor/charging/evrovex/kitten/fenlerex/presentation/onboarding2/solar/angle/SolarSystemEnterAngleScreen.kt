/*
 * Wires the angle-entry screen together: it builds a view model from the current angle and the
 * parent callback, observes that view model's state, and renders it alongside the parent's
 * submission state, with user actions routed back through the view model.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiState

@Composable
internal fun SolarSystemEnterAngleScreen(
    angle: Int? = null,
    pvInstallationSubmissionState: SolarSystemOnboardingUiState.PvInstallationSubmissionState,
    event: (SolarSystemOnboardingUiEvent) -> Unit
) {
    val viewModel = sdkViewModel {
        SolarSystemEnterAngleScreenViewModel(angle, event)
    }

    // Collection follows the lifecycle, so state updates are only gathered while the screen is at
    // least started.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    ui.SolarSystemEnterAngle(
        state = uiState.value,
        pvInstallationSubmissionState = pvInstallationSubmissionState,
        onEvent = viewModel::onUiEvent
    )
}
