/*
 * Hosts the days-selection wizard step. It collects the view model's state with lifecycle
 * awareness and turns a pending selection into one call of the matching navigation callback
 * followed by ResetEvents. It also hands the rendered UI the view model's event handler.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.daysselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.ui

@Composable
fun KolaWizardDaysSelectionScreen(haveDaysSelect: () -> Unit, noDaysSelect: () -> Unit) {
    val viewModel: KolaWizardDaysSelectionViewModel = sdkViewModel { KolaWizardDaysSelectionViewModel() }
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // The reset lambda runs after a callback fires and sets both flags back to false, so the
    // effect does nothing when it restarts.
    Events(uiState.value, haveDaysSelect, noDaysSelect) {
        viewModel.onUiEvent(KolaWizardDaysSelectionUiEvent.ResetEvents)
    }

    ui.KolaWizardDaysSelectionUi(
        viewModel::onUiEvent
    )
}

// Forwards a selection to the navigation callbacks once, then clears it again.
@Composable
private fun Events(
    uiState: KolaWizardDaysSelectionUiState, haveDaysSelect: () -> Unit, noDaysSelect: () -> Unit, onResetEvents: () -> Unit) {
    // Keeps the latest callbacks, since the effect below is keyed only on uiState and would
    // otherwise call the lambdas captured at its launch.
    val currentHaveDaysSelect by rememberUpdatedState(haveDaysSelect)
    val currentNoDaysSelect by rememberUpdatedState(noDaysSelect)
    // Each new state value restarts the effect; if both flags were true, only haveDaysSelect would
    // run.
    LaunchedEffect(uiState) {
        if (uiState.isHaveDaysSelected) {
            currentHaveDaysSelect()
            onResetEvents()
        } else if (uiState.isNoDaysSelected) {
            currentNoDaysSelect()
            onResetEvents()
        }
    }
}
