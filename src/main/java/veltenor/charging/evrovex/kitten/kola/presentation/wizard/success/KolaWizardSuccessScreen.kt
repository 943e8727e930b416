/*
 * Shows the wizard success screen and turns a view model flag into a one-shot navigation call.
 * Back presses and UI events set the flag in the view model. The Events effect sees the flag turn
 * true, resets it, then calls goToOverviewSelect.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.success

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.ui

@Composable
fun KolaWizardSuccessScreen(goToOverviewSelect: () -> Unit) {
    val uiViewModel: KolaWizardSuccessViewModel = sdkViewModel {
        KolaWizardSuccessViewModel()
    }
    val uiState = uiViewModel.uiState.collectAsStateWithLifecycle().value

    // Back is always intercepted and routed through the view model like any other event.
    BackHandler(enabled = true, onBack = remember(uiViewModel) {
        { uiViewModel.onUiEvent(KolaWizardSuccessUiEvent.OnBackPress) }
    })

    Events(
        overviewSelected = uiState.isGoToOverviewSelected,
        onReset = remember(uiViewModel) {
            { uiViewModel.onUiEvent(KolaWizardSuccessUiEvent.ResetEvents) }
        },
        goToOverviewSelect = goToOverviewSelect
    )

    ui.KolaWizardSuccessUi(onUiEvent = remember(uiViewModel) { uiViewModel::onUiEvent })
}

@Composable
private fun Events(
    overviewSelected: Boolean,
    onReset: () -> Unit,
    goToOverviewSelect: () -> Unit
) {
    // Keeps the newest callback without restarting the effect when the caller passes a new lambda.
    val latestGoToOverviewSelect by rememberUpdatedState(goToOverviewSelect)

    // Restarts only when the flag changes, and a false value does nothing, so the reset back to
    // false triggers no second navigation.
    LaunchedEffect(overviewSelected) {
        if (!overviewSelected) return@LaunchedEffect
        // Reset comes first; a flag left true would make a later request no change, so the effect
        // would not run again.
        onReset()
        latestGoToOverviewSelect()
    }
}
