/*
 * Shows the season-selection wizard step and turns the view model's answer into navigation. Clicks
 * in the UI go to the view model, which sets one flag in its state. The collected state drives an
 * effect that clears the flags and then calls the matching callback.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.seasonselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.ui

@Composable
fun KolaWizardSeasonSelectionScreen(
    haveSeasonsSelect: () -> Unit,
    noSeasonSelect: () -> Unit,
) {
    val vm = sdkViewModel<KolaWizardSeasonSelectionViewModel> {
        KolaWizardSeasonSelectionViewModel()
    }

    val state by vm.uiState.collectAsStateWithLifecycle()

    // Remembered per view model, so Events gets the same lambda instance across recompositions.
    val resetEvents = remember(vm) {
        { vm.onUiEvent(KolaWizardSeasonSelectionUiEvent.ResetEvents) }
    }

    Events(state, haveSeasonsSelect, noSeasonSelect, resetEvents)

    ui.KolaWizardSeasonSelectionUi(
        onEvent = vm::onUiEvent
    )
}

// Turns a selection in the state into a one-off navigation callback and clears the selection.
@Composable
private fun Events(
    state: KolaWizardSeasonSelectionUiState,
    haveSeasonsSelect: () -> Unit,
    noSeasonSelect: () -> Unit,
    resetEvents: () -> Unit,
) {
    // The effect calls the latest callbacks without restarting when the caller passes new lambdas.
    val currentHaveSeasonsSelect by rememberUpdatedState(haveSeasonsSelect)
    val currentNoSeasonSelect by rememberUpdatedState(noSeasonSelect)

    // The effect reruns for each new state. The cleared state matches neither branch, so a
    // callback never fires twice for one click.
    LaunchedEffect(state) {
        when {
            state.isHaveSeasonsSelected -> {
                resetEvents()
                currentHaveSeasonsSelect()
            }

            state.isNoSeasonSelected -> {
                resetEvents()
                currentNoSeasonSelect()
            }
        }
    }
}
