/*
 * Hosts the wizard's price-entry step. It builds the view model and wires the tariff post to the
 * repository for the given vin. It collects the view model's state with lifecycle awareness and
 * passes it both to the ui and to an effect that calls fixedRateRegistered once registration
 * succeeds.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.enterprice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.presentation.ui

@Composable
fun KolaWizardEnterPriceScreen(
    currency: KolaCurrency?,
    vin: String,
    profileUuid: String,
    fixedRateRegistered: () -> Unit
) {
    // The vin is captured in this post lambda, so the view model sends it with every request
    // without holding it itself.
    val viewModel = sdkViewModel { lokator ->
        KolaWizardEnterPriceViewModel(
            currency = currency,
            profileUuid = profileUuid,
            postKolaTariff = { request -> lokator.kolaRepository.postKolaTariff(vin, request) },
        )
    }

    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    Events(state = uiState.value, fixedRateRegistered = fixedRateRegistered)

    ui.KolaWizardEnterPriceUi(state = uiState.value, viewModel::onUiEvent)
}

@Composable
private fun Events(
    state: KolaWizardEnterPriceUiState,
    fixedRateRegistered: () -> Unit,
) {
    // Keeps the latest callback, so the effect below calls the current lambda without restarting
    // when only the lambda changes.
    val callback = rememberUpdatedState(newValue = fixedRateRegistered)
    // Keyed on fixedRateRegistered, so the effect re-runs only when that flag changes. The
    // callback runs once each time it becomes true.
    LaunchedEffect(key1 = state.fixedRateRegistered) {
        if (state.fixedRateRegistered) callback.value()
    }
}
