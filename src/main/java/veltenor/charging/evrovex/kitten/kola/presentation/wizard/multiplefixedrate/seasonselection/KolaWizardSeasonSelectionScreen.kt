/*
 * Shows the season-selection wizard step and turns the view model's one-shot flags into
 * navigation. Clicks go from the UI to the view model, whose state flow is collected with
 * lifecycle awareness. Events watches each new state. When a flag is set, it first sends
 * ResetEvents and then calls the matching navigation callback.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.ui

@Composable
fun KolaWizardSeasonSelectionScreen(
    haveSeasonsSelect: () -> Unit,
    noSeasonSelect: () -> Unit,
) {
    val viewModel = sdkViewModel { KolaWizardSeasonSelectionViewModel() }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Events(
        uiState = uiState,
        haveSeasonsSelect = haveSeasonsSelect,
        noSeasonSelect = noSeasonSelect,
        resetEvents = { viewModel.onUiEvent(KolaWizardSeasonSelectionUiEvent.ResetEvents) },
    )
    ui.KolaWizardSeasonSelectionUi(
        onEvent = viewModel::onUiEvent,
    )
}

// Forwards a selected option to its navigation callback once and resets the selection.
@Composable
private fun Events(
    uiState: KolaWizardSeasonSelectionUiState,
    haveSeasonsSelect: () -> Unit,
    noSeasonSelect: () -> Unit,
    resetEvents: () -> Unit,
) {
    // rememberUpdatedState lets the running effect call the latest callbacks without restarting
    // when the caller passes new lambdas.
    val currentHaveSeasonsSelect by rememberUpdatedState(haveSeasonsSelect)
    val currentNoSeasonSelect by rememberUpdatedState(noSeasonSelect)
    // Keyed on the whole state, so the effect runs again for each distinct state value; the state
    // after a reset has both flags false and triggers nothing.
    LaunchedEffect(uiState) {
        if (uiState.isHaveSeasonsSelected) {
            resetEvents()
            currentHaveSeasonsSelect()
        }
        if (uiState.isNoSeasonSelected) {
            resetEvents()
            currentNoSeasonSelect()
        }
    }
}
