package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection

import androidx.compose.runtime.Composable
import app.drawing.DispatchFunction
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator

@Composable
fun PrivorioSelectionScreen(
    onPrivorioSelected: (PrivorioSelectionPresentation) -> Unit,
) {
    // Built from the Lokator by the tree's creator (app/drawing/DispatchFunction 18: the repository's
    // fetch and save, the bridge's image download, init run); no Lokator module registers the view model
    @Suppress("UNCHECKED_CAST")
    val viewModel = sdkViewModel(DispatchFunction(18) as (Lokator) -> PrivorioSelectionViewModel)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Events(onPrivorioSelected, uiState, viewModel::onUiEvent)
    ui.PrivorioSelectionUi2(uiState, viewModel::onUiEvent)
}

@Composable
fun Events(
    selectedCallback: (PrivorioSelectionPresentation) -> Unit,
    uiState: PrivorioSelectionUiState,
    onEvent: (PrivorioSelectionUiEvent) -> Unit,
) {
    // Lets the running effect call the latest callback without restarting when the caller passes a
    // new lambda.
    val rememberedCallback by rememberUpdatedState(selectedCallback)

    // Re-runs only when selectedPrivorio changes by equality, so an equal selection that is still
    // held fires nothing again.
    LaunchedEffect(uiState.selectedPrivorio) {
        uiState.selectedPrivorio?.let { privorio ->
            rememberedCallback(privorio)
            // Sent only after the callback, once per non-null selection.
            onEvent(PrivorioSelectionUiEvent.ResetEvents)
        }
    }
}
