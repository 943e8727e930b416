/*
 * Runs the tariff selection screen: a view model is built from the Lokator, its UI state feeds the
 * UI, and UI events go back to it. Navigation to tariff details is passed through the use cases,
 * not handed to the view model directly.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.subscription.network.SubscriptionBffBridge
import veltenor.charging.evrovex.kitten.subscription.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get

@Composable
internal fun TariffSelectionScreen(
    vin: String?,
    goToTariffDetails: (result: TariffSelectionResult) -> Unit,
) {
    // The factory lambda gets the Lokator, on which the extension below is called.
    val viewModel = sdkViewModel<TariffSelectionViewModel> {
        it.createNewSubscriptionViewModel(
            vin = vin,
            onNavigate = goToTariffDetails,
        )
    }

    // State is collected only while the lifecycle is at least started; remember keyed on viewModel
    // keeps one event callback per view model instance across recompositions.
    ui.TariffSelectionUi(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onUiEvent = remember(viewModel) {
            viewModel::onUiEvent
        },
    )
}

/**
 * Resolves the bridge, wraps its initSubscription and the navigation callback as use cases for
 * this vin, then gives the view model only their two methods.
 */
internal fun Lokator.createNewSubscriptionViewModel(
    vin: String?,
    onNavigate: (TariffSelectionResult) -> Unit,
) = get<SubscriptionBffBridge>().let { subscriptionBffBridge ->
    NewSubscriptionTariffSelectionUseCases(
        vin = vin,
        initSubscriptionUseCase = subscriptionBffBridge::initSubscription,
        goToTariffDetailsUseCase = onNavigate,
    )
}.let { newSubscriptionTariffSelectionUseCases ->
    TariffSelectionViewModel(
        getTariffs = newSubscriptionTariffSelectionUseCases::getTariffs,
        goToTariffDetails = newSubscriptionTariffSelectionUseCases::goToTariffDetails,
    )
}
