/*
 * Shows the wizard's day-selection step for the given season and turns the user's answer into one
 * of two navigation callbacks. The view model's state is collected with lifecycle awareness, and
 * every UI event goes straight to its onUiEvent. Events watches each new state: when a flag is
 * set, it calls the matching callback and then sends ResetEvents to clear the flag, so the
 * callback is not fired again.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.KolaUi
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season

@Composable
internal fun KolaWizardDaysSelectionScreen(
    season: Season,
    haveDaysSelect: () -> Unit,
    noDaysSelect: () -> Unit,
) {
    val viewModel: KolaWizardDaysSelectionViewModel = sdkViewModel { KolaWizardDaysSelectionViewModel() }
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    Events(uiState, haveDaysSelect, noDaysSelect) {
        viewModel.onUiEvent(KolaWizardDaysSelectionUiEvent.ResetEvents)
    }

    val ui: KolaUi = ui
    ui.KolaWizardDaysSelectionUi(season) {
        viewModel.onUiEvent(it)
    }
}

@Composable
private fun Events(
    uiState: KolaWizardDaysSelectionUiState,
    onHaveDaysClick: () -> Unit,
    onNoDaysClick: () -> Unit,
    resetEvents: () -> Unit,
) {
    // The effect restarts only when uiState changes, so these wrappers let it call the caller's
    // latest lambdas without restarting.
    val onHaveDaysClickUpdated = rememberUpdatedState(onHaveDaysClick)
    val onNoDaysClickUpdated = rememberUpdatedState(onNoDaysClick)
    LaunchedEffect(uiState) {
        if (uiState.isHaveDaysSelected) {
            onHaveDaysClickUpdated.value()
            // Without the reset the flag stays true, and the effect would call the callback again
            // whenever it next starts with this state.
            resetEvents()
        }
        if (uiState.isNoDaysSelected) {
            onNoDaysClickUpdated.value()
            resetEvents()
        }
    }
}
