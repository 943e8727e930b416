package veltenor.charging.evrovex.kitten.subscription.presentation.overview

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.subscription.network.SubscriptionBffBridge
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionOverviewResponse
import veltenor.charging.evrovex.kitten.subscription.presentation.ui
import veltenor.charging.evrovex.lokator.get
import kotlinx.coroutines.flow.StateFlow

/**
 * The navigation callbacks and updatedTariff are passed into the view model as they are.
 */
@Composable
fun SubscriptionOverviewScreen(
    vin: String?,
    goToTariffUpgradeFollowUpSelection: () -> Unit,
    goToDownloadPdf: (String) -> Unit,
    goToInAppWebsite: (String) -> Unit,
    updatedTariff: StateFlow<SubscriptionOverviewResponse?>
) {
        // The view model is built from the lokator; in preview mode it is created reflectively instead.
    val viewModel = sdkViewModel<SubscriptionOverviewViewModel> { lokator ->
        // One bridge serves the overview call and the auto-renewal cancellation, as in the app's
        // wiring of this view model.
        val bridge = lokator.get<SubscriptionBffBridge>()
        SubscriptionOverviewViewModel(
            vin = vin,
            goToTariffUpgradeFollowUpSelection = goToTariffUpgradeFollowUpSelection,
            getSubscriptionOverviewUseCase = bridge::getSubscriptionOverview,
            goToDownloadPdf = goToDownloadPdf,
            goToInAppWebsite = goToInAppWebsite,
            updatedTariff = updatedTariff,
            cancelAutoRenewalUseCase = { bridge.cancelAutoRenewalSubscriptionEdit(vin) },
        )
    }
    // Collection follows the lifecycle, so updates pause while the screen is below STARTED. Each
    // new state recomposes.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // User actions go back through the view model's onUiEvent.
    ui.SubscriptionOverviewUi(uiState, viewModel::onUiEvent)
}
