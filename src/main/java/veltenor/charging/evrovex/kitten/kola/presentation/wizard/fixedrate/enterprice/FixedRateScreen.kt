/*
 * Hosts the fixed-rate price entry step: it obtains a KolaWizardEnterPriceViewModel, renders its
 * state with ui.KolaWizardEnterPriceUi and sends UI events back through onUiEvent. Tariffs are
 * posted through KolaBffBridge with the vin bound in. Once the state reports fixedRateRegistered,
 * the Events helper calls the fixedRateRegistered callback.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator

@Composable
internal fun FixedRateScreen(
    vin: String,
    profileUuid: String,
    currency: KolaCurrency,
    fixedRateRegistered: () -> Unit
) {
    // The factory is remembered on vin, profileUuid and currency, so a new lambda is built only
    // when one of them changes. The bridge is looked up from the Lokator on each post, not when
    // the view model is created.
    val viewModel =
        sdkViewModel<KolaWizardEnterPriceViewModel>(
            remember(vin, profileUuid, currency) {
                { lokator: Lokator ->
                    KolaWizardEnterPriceViewModel(
                        profileUuid = profileUuid,
                        postKolaTariff = { request -> lokator.get(KolaBffBridge::class).postKolaTariffs(vin, request) },
                        currency = currency
                    )
                }
            }
        )
    val uiState: KolaWizardEnterPriceUiState by viewModel.uiState.collectAsStateWithLifecycle()
    Events(uiState, fixedRateRegistered)
    ui.KolaWizardEnterPriceUi(
        state = uiState,
        onEvent = viewModel::onUiEvent
    )
}

@Composable
private fun Events(
    uiState: KolaWizardEnterPriceUiState,
    fixedRateRegistered: () -> Unit
) {
    // Lets the effect call the newest callback without restarting when only the callback changes.
    val currentFixedRateRegistered by rememberUpdatedState(newValue = fixedRateRegistered)
    // Restarts only when fixedRateRegistered changes. The callback runs once each time it
    // becomes true.
    LaunchedEffect(key1 = uiState.fixedRateRegistered) {
        if (uiState.fixedRateRegistered) {
            currentFixedRateRegistered()
        }
    }
}
