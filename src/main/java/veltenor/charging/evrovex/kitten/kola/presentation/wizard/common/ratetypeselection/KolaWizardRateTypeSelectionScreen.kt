/*
 * Shows the rate type options and turns a tap into a one-off callback. Taps reach the view model
 * through onUiEvent, which raises one selection flag. Events watches the collected state, clears
 * the flag, reports the matching SelectedRateType and then calls the select callback for that
 * type.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType

@Composable
fun KolaWizardRateTypeSelectionScreen(
    selectedRateType: (rateType: SelectedRateType) -> Unit,
    fixRateSelect: () -> Unit,
    multipleFixedRateSelect: () -> Unit,
    dynamicRateSelect: () -> Unit
) {
    val viewModel = sdkViewModel<KolaWizardRateTypeSelectionViewModel> { KolaWizardRateTypeSelectionViewModel() }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Events(
        uiState = uiState,
        selectedRateType = selectedRateType,
        fixRateSelect = fixRateSelect,
        multipleFixedRateSelect = multipleFixedRateSelect,
        dynamicRateSelect = dynamicRateSelect,
        resetEvents = { viewModel.onUiEvent(KolaWizardRateTypeSelectionUiEvent.ResetEvents) }
    )

    // Only the event handler is passed here, not uiState, so the flags act as triggers for Events.
    ui.KolaWizardRateOptionsUi(viewModel::onUiEvent)
}

@Composable
private fun Events(
    uiState: KolaWizardRateTypeSelectionUiState,
    selectedRateType: (rateType: SelectedRateType) -> Unit,
    fixRateSelect: () -> Unit,
    multipleFixedRateSelect: () -> Unit,
    dynamicRateSelect: () -> Unit,
    resetEvents: () -> Unit
) {
    // Lets the running effect call the latest lambdas without restarting when a caller passes new
    // ones.
    val currentFixRateSelect by rememberUpdatedState(fixRateSelect)
    val currentMultipleFixedRateSelect by rememberUpdatedState(multipleFixedRateSelect)
    val currentDynamicRateSelect by rememberUpdatedState(dynamicRateSelect)

    // Relaunches on every distinct state. For example, OnFixedRateClick yields (true, false,
    // false), so this block resets the state, reports FIXED_RATE and calls the fixed callback. The
    // next launch sees all false and matches no branch.
    LaunchedEffect(uiState) {
        if (uiState.isFixedRateSelected) {
            // Clearing first means a flag that has already been handled is not acted on again if
            // the effect later runs with the same state.
            resetEvents()
            selectedRateType(SelectedRateType.FIXED_RATE)
            currentFixRateSelect()
        } else if (uiState.isMultipleFixedRateSelected) {
            resetEvents()
            selectedRateType(SelectedRateType.MULTIPLE_FIXED_RATE)
            currentMultipleFixedRateSelect()
        } else if (uiState.isDynamicRateSelected) {
            resetEvents()
            selectedRateType(SelectedRateType.DYNAMIC_RATE)
            currentDynamicRateSelect()
        }
    }
}
