/*
 * Shows the wizard onboarding screen. The UI sends its events to the view model, and Events
 * watches the resulting flag. When a plan click sets the flag, Events calls addElectricPlanSelect
 * and then sends ResetEvents to clear it.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingUiEvent.ResetEvents
import veltenor.charging.evrovex.kitten.kola.presentation.ui

@Composable
fun KolaWizardOnboardingScreen(
    addElectricPlanSelect: () -> Unit
) {
    val viewModel = sdkViewModel<KolaWizardOnboardingViewModel> { KolaWizardOnboardingViewModel() }
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    Events(
        resetEvents = { viewModel.onUiEvent(ResetEvents) },
        addElectricPlanSelect = addElectricPlanSelect,
        uiState = uiState
    )

    ui.KolaWizardOnboardingUi(
        onEvent = viewModel::onUiEvent
    )
}

// Forwards a selected electric plan to the caller once, then resets the flag.
@Composable
private fun Events(
    resetEvents: () -> Unit,
    addElectricPlanSelect: () -> Unit,
    uiState: KolaWizardOnboardingUiState
) {
    // rememberUpdatedState lets the running effect call the newest callback without restarting
    // when the caller passes a new lambda.
    val currentAddElectricPlanSelect by
        rememberUpdatedState(addElectricPlanSelect)

    // The effect restarts only when the flag changes. A change from false to true fires the
    // callback; the reset back to false restarts the effect, but the check skips it.
    LaunchedEffect(
        key1 = uiState.isAddElectricPlanSelected,
        block = {
            if (uiState.isAddElectricPlanSelected) {
                currentAddElectricPlanSelect()
                // Clearing the flag lets a later click change it from false to true again, so the
                // effect fires again.
                resetEvents()
            }
        }
    )
}
