/*
 * Shows the onboarding wizard screen. It gets the view model, collects its state in a
 * lifecycle-aware way, and hands the view model's event handler to the rendered UI. A true
 * selection flag becomes one call of the caller's callback, followed by a reset event.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.ui

@Composable
fun KolaWizardOnboardingScreen(addElectricPlanSelect: () -> Unit) {
    val viewModel: KolaWizardOnboardingViewModel = sdkViewModel { KolaWizardOnboardingViewModel() }
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val resetEvents = { viewModel.onUiEvent(KolaWizardOnboardingUiEvent.ResetEvents) }
    // Events runs before the UI call, so the effect is set up in the same composition that reads
    // the state.
    Events(resetEvents, addElectricPlanSelect, uiState)
    ui.KolaWizardOnboardingUi(viewModel::onUiEvent)
}

@Composable
private fun Events(
    resetWizardEvents: () -> Unit,
    addElectricPlanSelect: () -> Unit,
    uiState: KolaWizardOnboardingUiState,
) {
    // Keeps the effect calling the newest callback without restarting it when the caller passes a
    // new lambda.
    val currentAddElectricPlanSelect by rememberUpdatedState(addElectricPlanSelect)
    // Forwards the selection once, then clears it so it does not fire again
    LaunchedEffect(uiState.isAddElectricPlanSelected) {
        if (uiState.isAddElectricPlanSelected) {
            currentAddElectricPlanSelect()
            resetWizardEvents()
        }
    }
}
