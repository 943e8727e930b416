/*
 * Composable entry point for choosing prices per day. It builds a PricesPerDayViewModel from the
 * season, the selected days and the onNext callback. It then collects the view model's state and
 * passes that state and the event handler to the shared UI.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.SlotsPerDay

@Composable
fun PriceSelectionScreen(
    season: Season,
    selectedDays: List<KolaDay>,
    onNext: (SlotsPerDay) -> Unit,
) {
    // The lambda is a factory handed to sdkViewModel, so the arguments are given to the view
    // model's constructor.
    val viewModel = sdkViewModel {
        PricesPerDayViewModel(
            season,
            selectedDays,
            onNext,
        )
    }
    // Collects only while the lifecycle is at least STARTED. Each new value triggers a
    // recomposition.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    ui.KolaWizardPricePerDaySelectionUi(
        state = uiState.value,
        onEvent = viewModel::onUiEvent,
    )
}
