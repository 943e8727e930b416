/*
 * Builds the slot-entry wizard screen by creating an EnterSlotsViewModel from the wizard inputs,
 * the navigation callbacks and a function that posts a tariff request. It then renders the state
 * the view model emits. The view model also receives whether the device uses 24-hour time, read
 * from the current context. State is collected with lifecycle awareness, and every UI event is
 * routed back to the view model's onUiEvent.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots

import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.SlotsPerDay

@Composable
public fun EnterSlotsScreen(
    vin: String,
    season: Season,
    wizardData: WizardData,
    slotsPerDay: SlotsPerDay,
    selectedDays: List<KolaDay>,
    goToIntermediaryDaySuccess: (List<KolaHourSlot>) -> Unit,
    updateWizardData: (List<KolaHourSlot>) -> Unit,
    goToSeasonSuccess: (List<KolaHourSlot>) -> Unit,
    goToSuccess: () -> Unit
) {
    val context = LocalContext.current
    // Inside the factory, it is the SDK provider. KolaBffBridge is looked up inside the
    // postKolaTariff lambda, so the lookup happens each time a tariff is posted rather than when
    // the view model is built. Every post uses this screen's vin.
    val viewModel = sdkViewModel {
        EnterSlotsViewModel(
            is24HFormat = DateFormat.is24HourFormat(context),
            postKolaTariff = { request -> it.get(KolaBffBridge::class).postKolaTariffs(vin, request) },
            season = season,
            wizardData = wizardData,
            selectedDays = selectedDays,
            slotsPerDay = slotsPerDay,
            goToIntermediaryDaySuccess = goToIntermediaryDaySuccess,
            updateWizardData = updateWizardData,
            goToSeasonSuccess = goToSeasonSuccess,
            goToSuccess = goToSuccess
        )
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // state is not read while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val kolaUi = ui

    // The layout comes from ui. This screen only passes in the state and routes every event
    // to the view model.
    kolaUi.KolaWizardEnterSlotsUi(
        state = uiState,
        onEvent = viewModel::onUiEvent
    )
}
