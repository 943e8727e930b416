/*
 * Builds the capacity view model from the initial capacity and the parent onboarding callback. It
 * then renders the shared capacity UI from the view model's state and routes that UI's events back
 * to the view model.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun SolarSystemEnterCapacityScreen(
    capacity: Int? = null,
    event: (SolarSystemOnboardingUiEvent) -> Unit,
) {
    val viewModel = sdkViewModel {
        SolarSystemEnterCapacityScreenViewModel(
            capacity = capacity,
            event = event,
        )
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause when the screen is in the background.
    ui.SolarSystemEnterCapacity(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent,
    )
}
