package veltenor.charging.evrovex.kitten.subscription.presentation.overview

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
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
        SubscriptionOverviewViewModel(
            repository = lokator.get(),
            settings = lokator.get(),
            updateDelegate = lokator.get(),
            vin = vin,
            onTariffUpgradeFollowUpSelection = goToTariffUpgradeFollowUpSelection,
            downloadPdf = goToDownloadPdf,
            goToInAppWebsite = goToInAppWebsite,
            updatedTariff = updatedTariff
        )
    }
    // Collection follows the lifecycle, so updates pause while the screen is below STARTED. Each
    // new state recomposes.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // User actions go back through the view model's onUiEvent.
    ui.SubscriptionOverviewUi(uiState, viewModel::onUiEvent)
}
