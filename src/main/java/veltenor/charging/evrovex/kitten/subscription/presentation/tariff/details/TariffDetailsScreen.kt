/*
 * Shows tariff details for one tariff by obtaining a TariffDetailsViewModel through sdkViewModel,
 * built by the create factory from the tariff and navigation callbacks. The screen collects the
 * ViewModel's state and hands it, together with onUiEvent as the event sink, to
 * ui.TariffDetailsUi, so all user actions flow back into the ViewModel.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import veltenor.charging.evrovex.kitten.subscription.presentation.ui

@Composable
fun TariffDetailsScreen(
    tariff: Tariff,
    goToBillingAddress: () -> Unit,
    goToDownloadPdf: (url: String) -> Unit,
    goToInAppWebsite: (url: String) -> Unit,
) {
    // The lambda ignores its parameter and builds the ViewModel only from this screen's arguments.
    val viewModel = sdkViewModel { _ ->
        create(
            tariff,
            goToBillingAddress,
            goToDownloadPdf,
            goToInAppWebsite,
        )
    }

    // The state is collected only while the lifecycle is at least STARTED and recomposes the UI on
    // each new value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    ui.TariffDetailsUi(
        uiState,
        viewModel::onUiEvent
    )
}

/**
 * Top-level factory that wires the arguments by name into TariffDetailsViewModel.
 */
fun create(
    tariff: Tariff,
    goToBillingAddress: () -> Unit,
    goToDownloadPdf: (url: String) -> Unit,
    goToInAppWebsite: (url: String) -> Unit,
) = TariffDetailsViewModel(
    tariff = tariff,
    goToBillingAddress = goToBillingAddress,
    goToDownloadPdf = goToDownloadPdf,
    goToInAppWebsite = goToInAppWebsite,
)
