/*
 * Hosts the offline overview screen: it builds the view model for the given vin, renders its
 * uiState through ui.LanveZoOfflineOverview, and turns the model's goto value into the caller's
 * navigation callbacks. Each handled target is reported back to the model with onGotoHandled.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.ui
import veltenor.charging.evrovex.kitten.plugandchargeoffline.network.LanveZoOfflineBffBridge
import veltenor.charging.evrovex.lokator.get

@Composable
internal fun LanveZoOfflineOverviewScreen(
    vin: String,
    gotoPcidshare: (String) -> Unit,
    gotoSubscribeFlow: () -> Unit,
) {
    // The model receives only the bridge's overview, activate and deactivate calls as function
    // references, with the bridge resolved from the container handed to the factory.
    val model = sdkViewModel<LanveZoOfflineOverviewViewModel> {
        val bridge = it.get<LanveZoOfflineBffBridge>()
        LanveZoOfflineOverviewViewModel(
            vin,
            bridge::getOverview,
            bridge::postActivateContract,
            bridge::postDeactivateContract,
        )
    }

    val goto = model.goto.collectAsStateWithLifecycle().value
    // Kept in updated state so the effect below, keyed only on goto, always calls the newest
    // callbacks without restarting when the caller passes new lambdas.
    val currentGotoPcidshare by rememberUpdatedState(gotoPcidshare)
    val currentGotoSubscribeFlow by rememberUpdatedState(gotoSubscribeFlow)
    val goBack by rememberUpdatedState(createGoBackUseCase())

    // Runs the pending navigation target once and tells the model it was handled
    LaunchedEffect(goto) {
        // The effect restarts whenever goto changes, so each new target is navigated to once
        // before it is acknowledged.
        when (goto) {
            is LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.PcidShare -> currentGotoPcidshare(goto.pcid)
            LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.SubscribeFlow -> currentGotoSubscribeFlow()
            LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.Back -> goBack()
            LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.None -> Unit
        }
        // Only a real target is acknowledged. None runs nothing and reports nothing.
        if (goto != LanveZoOfflineOverviewUiState.LanveZoOfflineGoto.None) {
            model.onGotoHandled()
        }
    }

    val uiState = model.uiState.collectAsStateWithLifecycle().value
    ui.LanveZoOfflineOverview(
        state = uiState,
        onEvent = model::onUiEvent
    )
}
