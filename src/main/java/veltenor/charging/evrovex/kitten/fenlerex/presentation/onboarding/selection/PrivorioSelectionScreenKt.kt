/*
 * Gets the view model from sdkViewModel and collects its uiState. It hands that one state to
 * Events, which forwards selections to the caller, and to Ui.PrivorioSelectionUi, which renders
 * it; both send user events back through onUiEvent.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.Ui

/**
 * Hands each non-null selection to onPrivorioSelected once, then asks the view model to reset its
 * events.
 */
@Composable
public fun PrivorioSelectionScreen(
    onPrivorioSelected: (PrivorioSelectionPresentation) -> Unit,
) {
    // Built through the Lokator; in inspection mode the view model is created reflectively
    val lokatedViewModel = sdkViewModel<PrivorioSelectionViewModel> { lokator -> PrivorioSelectionViewModel(lokator) }
    // Collection follows the lifecycle, so the state updates only while the screen is at least
    // started.
    val currentUiState by lokatedViewModel.uiState.collectAsStateWithLifecycle()
    Events(
        onPrivorioSelected = onPrivorioSelected,
        uiState = currentUiState,
        onUiEvent = lokatedViewModel::onUiEvent,
    )
    Ui.PrivorioSelectionUi(
        state = currentUiState,
        onEvent = lokatedViewModel::onUiEvent,
    )
}

@Composable
private fun Events(
    onPrivorioSelected: (PrivorioSelectionPresentation) -> Unit,
    uiState: PrivorioSelectionUiState,
    onUiEvent: (PrivorioSelectionUiEvent) -> Unit,
) {
    // Lets the effect call the newest callback without restarting when the caller passes a new
    // lambda.
    val latestPrivorioSelection = rememberUpdatedState(onPrivorioSelected)
    // Keyed only on the selection, so the ResetEvents that sets it back to null restarts the
    // effect, and the null check then skips it.
    LaunchedEffect(uiState.selectedPrivorio) {
        uiState.selectedPrivorio?.let { privorio ->
            latestPrivorioSelection.value.invoke(privorio)
            onUiEvent(PrivorioSelectionUiEvent.ResetEvents)
        }
    }
}
