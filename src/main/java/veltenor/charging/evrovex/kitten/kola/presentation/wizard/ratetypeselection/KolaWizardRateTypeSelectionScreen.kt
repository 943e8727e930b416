/*
 * Shows the rate options and turns a selection held by the view model into a one-time report to
 * the caller. The view model's onUiEvent is the event sink for the options UI, and uiState is
 * collected back here. Whenever the state carries a selected flag, the Events effect reports the
 * matching SelectedRateType and calls that option's callback. It then sends ResetEvents, which
 * clears the flags so the same selection is not delivered again.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.ratetypeselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType

/**
 * Screen for choosing the rate type in the wizard. Hosts the KOLA rate options UI.
 *
 * The chosen rate type is passed on through the [selectedRateType], [fixRateSelect],
 * [multipleFixedRateSelect] and [dynamicRateSelect] callbacks.
 */
@Composable
fun KolaWizardRateTypeSelectionScreen(
    selectedRateType: (SelectedRateType) -> Unit,
    fixRateSelect: () -> Unit,
    multipleFixedRateSelect: () -> Unit,
    dynamicRateSelect: () -> Unit
) {
    val viewModel: KolaWizardRateTypeSelectionViewModel = sdkViewModel { KolaWizardRateTypeSelectionViewModel() }

    // Collection follows the lifecycle, so state changes are not delivered while the screen is
    // stopped.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    uiState.Events(
        selectedRateType = selectedRateType,
        fixRateSelect = fixRateSelect,
        multipleFixedRateSelect = multipleFixedRateSelect,
        dynamicRateSelect = dynamicRateSelect,
        resetEvents = { viewModel.onUiEvent(KolaWizardRateTypeSelectionUiEvent.ResetEvents) }
    )

    ui.KolaWizardRateOptionsUi(viewModel::onUiEvent)
}

@Composable
private fun KolaWizardRateTypeSelectionUiState.Events(
    selectedRateType: (SelectedRateType) -> Unit,
    fixRateSelect: () -> Unit,
    multipleFixedRateSelect: () -> Unit,
    dynamicRateSelect: () -> Unit,
    resetEvents: () -> Unit
) {
    // These wrappers let the running effect, which is keyed only on the state, call the newest
    // lambdas the caller passed without restarting.
    val fixRateSelectCallback = rememberUpdatedState(fixRateSelect)
    val multipleFixedRateSelectCallback = rememberUpdatedState(multipleFixedRateSelect)
    val dynamicRateSelectCallback = rememberUpdatedState(dynamicRateSelect)

    // The key is the state value, compared by data class equality. After a fixed-rate click the
    // key becomes (true,false,false) and the effect runs once. The reset then makes it
    // (false,false,false), a new key, so the effect runs again, matches no branch, and only
    // resets.
    LaunchedEffect(this) {
        // The branches are checked in order, and the view model sets at most one flag at a time.
        when {
            isFixedRateSelected -> {
                selectedRateType(SelectedRateType.FIXED_RATE)
                fixRateSelectCallback.value()
            }
            isMultipleFixedRateSelected -> {
                selectedRateType(SelectedRateType.MULTIPLE_FIXED_RATE)
                multipleFixedRateSelectCallback.value()
            }
            isDynamicRateSelected -> {
                selectedRateType(SelectedRateType.DYNAMIC_RATE)
                dynamicRateSelectCallback.value()
            }
        }
        // This runs for every state, including the all-false one, so a handled selection never
        // stays set.
        resetEvents()
    }
}
