/*
 * Hosts the multiple-day selection step. It builds the view model through sdkViewModel from the
 * days already set up and the two callbacks, collects its uiState with lifecycle awareness, and
 * passes each new state together with onUiEvent to the shared ui renderer.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.presentation.ui

@Composable
fun MultipleDaysSelectionScreen(
    setupedKolaDays: List<KolaDay>,
    goToNext: (List<KolaDay>) -> Unit,
    removeSetupedDays: (List<KolaDay>) -> Unit
) {
    val viewModel = sdkViewModel {
        MultipleDaysSelectionViewModel(
            setupedKolaDays,
            goToNext,
            removeSetupedDays = removeSetupedDays
        )
    }

    val state = viewModel.uiState.collectAsStateWithLifecycle()

    ui.KolaWizardMultipleDaysSelectionUi(
        state.value,
        viewModel::onUiEvent
    )
}
