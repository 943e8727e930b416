package veltenor.charging.evrovex.kitten.subscription.presentation.confirmation

import veltenor.charging.evrovex.common.presentation.LocalLokator

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.kitten.subscription.network.SubscriptionBffBridge
import veltenor.charging.evrovex.kitten.subscription.presentation.FormData
import veltenor.charging.evrovex.kitten.subscription.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.sdk.headless.internal.callbacks.RefreshSubscriptionRepositoryCallback

import app.subscription.confirmation.MibeNorUseCasesImpl

@Composable
fun MibeNorScreen(
    data: FormData,
    goToTariffSuccess: () -> Unit,
    goToDocument: (ConsentDocumentUiState) -> Unit,
    vin: String?,
    goToEditPayment: () -> Unit,
    gotoEditBillingAddress: () -> Unit,
    gotoEditCardDeliveryAddress: () -> Unit,
    goToInAppWebsite: (url: String) -> Unit,
    goToDownloadPdf: (tariffCode: String) -> Unit
) {
    // No Lokator is available in preview mode; the view model is then built reflectively
    val lokator = if (LocalInspectionMode.current) {
        null
    } else {
        LocalLokator.current
    }
    // The factory runs only when this owner holds no MibeNorViewModel yet.
    // Recompositions reuse that instance, so later changes to data, vin or the callbacks do not
    // reach it.
    return viewModel<MibeNorViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast assumes modelClass is MibeNorViewModel, the only
                // type requested here.
                lokator?.let {
                    return lokator.creatorNewSubscription(
                        goToDocument = goToDocument,
                        goToTariffSuccess = goToTariffSuccess,
                        subscriptionData = data,
                        vin = vin,
                        goToEditPayment = goToEditPayment,
                        gotoEditBillingAddress = gotoEditBillingAddress,
                        gotoEditCardDeliveryAddress = gotoEditCardDeliveryAddress,
                        goToInAppWebsite = goToInAppWebsite,
                        goToDownloadPdf = goToDownloadPdf
                    ) as T
                }
                // In preview this needs a no-argument constructor, and any reflective failure is
                // rethrown as IllegalStateException.
                return try {
                    modelClass.getDeclaredConstructor().newInstance()
                } catch (e: Exception) {
                    throw IllegalStateException("Cannot create ViewModel in preview mode: ${e.message}")
                }
            }
        }
    ).run {
        // The state is collected only while the lifecycle is at least STARTED.
        ui.MibeNorUi(
            uiState = uiState.collectAsStateWithLifecycle().value,
            onUiEvent = ::onUiEvent
        )
    }
}

fun Lokator.creatorNewSubscription(
    goToDocument: (ConsentDocumentUiState) -> Unit,
    goToTariffSuccess: () -> Unit,
    subscriptionData: FormData,
    vin: String?,
    goToEditPayment: () -> Unit,
    gotoEditBillingAddress: () -> Unit,
    gotoEditCardDeliveryAddress: () -> Unit,
    goToInAppWebsite: (url: String) -> Unit,
    goToDownloadPdf: (tariffCode: String) -> Unit
): MibeNorViewModel {

    // Both dependencies are resolved from this Lokator at the moment the view model is created.
    // tariffId null: the request carries the form's tariff (the vin is no tariff id).
    val useCases = MibeNorUseCasesImpl(
        goToTariffSuccess = goToTariffSuccess,
        subscriptionData = subscriptionData,
        tariffId = null,
        bridge = get<SubscriptionBffBridge>(),
        callback = get<RefreshSubscriptionRepositoryCallback>()
    )
    // Success navigation is routed through useCases instead of the raw callback, and
    // isNewSubscription is fixed to true for this entry point.
    return MibeNorViewModel(
        subscriptionData = subscriptionData,
        goToTariffSuccess = useCases::gotoSuccess,
        goToDocument = goToDocument,
        completeSubscriptionUseCase = useCases::complete,
        goToEditPayment = goToEditPayment,
        gotoEditBillingAddress = gotoEditBillingAddress,
        gotoEditCardDeliveryAddress = gotoEditCardDeliveryAddress,
        goToDownloadPdf = goToDownloadPdf,
        goToInAppWebsite = goToInAppWebsite,
        isNewSubscription = true
    )
}
