/*
 * Shows the wizard's success step and moves on to the overview when the user presses back or picks
 * the overview. Input reaches the view model as events, which raise a pending flag in its state.
 * Events reacts to that flag by navigating, then sends ResetEvents to lower it, so each selection
 * navigates once.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.success

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType

@Composable
fun KolaWizardSuccessScreen(rateType: SelectedRateType, goToOverviewSelect: () -> Unit) {
    val viewModel: KolaWizardSuccessViewModel = sdkViewModel { KolaWizardSuccessViewModel() }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Back is always caught here, so it leads to the overview instead of leaving the screen
    // normally.
    BackHandler(enabled = true) {
        viewModel.onUiEvent(KolaWizardSuccessUiEvent.OnBackPress)
    }

    Events(
        uiState = uiState,
        onResetEvents = {
            viewModel.onUiEvent(KolaWizardSuccessUiEvent.ResetEvents)
        },
        goToOverviewSelect = goToOverviewSelect
    )

    ui.KolaWizardSuccessUi(
        rateType = rateType,
        onEvent = viewModel::onUiEvent
    )
}

/**
 * Navigates to the overview once it was selected and resets the pending event afterwards.
 */
@Composable
private fun Events(
    uiState: KolaWizardSuccessUiState,
    onResetEvents: () -> Unit,
    goToOverviewSelect: () -> Unit
) {
    // Keeps the effect calling the newest callback without restarting it.
    val updatedGoToOverviewSelect = rememberUpdatedState(goToOverviewSelect)

    LaunchedEffect(uiState.isGoToOverviewSelected) {
        if (uiState.isGoToOverviewSelected) {
            updatedGoToOverviewSelect.value()
            onResetEvents()
        }
    }
}
