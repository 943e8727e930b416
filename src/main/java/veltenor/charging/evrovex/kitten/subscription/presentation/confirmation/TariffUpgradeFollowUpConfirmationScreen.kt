/*
 * Shows the confirmation step of a tariff upgrade follow-up. The composable gets a
 * MibeNorViewModel through sdkViewModel, collects its uiState and hands state and event handler to
 * the SubscriptionUi renderer. The Lokator extension builds that view model from the caller's
 * navigation lambdas and from use-case functions built over the form data and vin.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.confirmation

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.FormData
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionUi
import veltenor.charging.evrovex.kitten.subscription.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get

import app.subscription.confirmation.MibeNorUseCasesImpl2

@Composable
internal fun TariffUpgradeFollowUpConfirmationScreen(
    data: FormData,
    goToTariffUpgradeFollowUpSuccess: (TariffUpgradeFollowUpSuccessResult) -> Unit,
    goToWebView: (String) -> Unit,
    goToDocument: (ConsentDocumentUiState) -> Unit,
    vin: String?,
    goToEditPayment: () -> Unit,
    goToInAppWebsite: (String) -> Unit,
    goToDownloadPdf: (String) -> Unit
) {

    // The creator lambda gets the Lokator, which lets creatorUpgradeSubscription resolve
    // dependencies through get().
    val viewModel: MibeNorViewModel = sdkViewModel {
        // The creator runs only when sdkViewModel has to build a new view model, so the lambdas
        // captured here belong to that first build.
        it.creatorUpgradeSubscription(
            goToDocument = goToDocument,
            goToTariffUpgradeFollowUpSuccess = goToTariffUpgradeFollowUpSuccess,
            subscriptionData = data,
            vin = vin,
            goToEditPayment = goToEditPayment,
            goToInAppWebsite = goToInAppWebsite,
            goToDownloadPdf = goToDownloadPdf
        )
    }

    // The imported ui value is bound with the SubscriptionUi type, so rendering goes through that
    // type's members.
    val ui: SubscriptionUi = ui

    // Collection runs only while the lifecycle is at least STARTED, and each new state value
    // triggers recomposition.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // The renderer gets a state snapshot plus a method reference, so user events flow back into
    // the view model.
    ui.TariffUpgradeFollowUpConfirmationUi(uiState.value, viewModel::onUiEvent)

}


internal fun Lokator.creatorUpgradeSubscription(
    goToDocument: (ConsentDocumentUiState) -> Unit,
    goToTariffUpgradeFollowUpSuccess: (TariffUpgradeFollowUpSuccessResult) -> Unit,
    subscriptionData: FormData,
    vin: String?,
    goToEditPayment: () -> Unit,
    goToInAppWebsite: (String) -> Unit,
    goToDownloadPdf: (String) -> Unit
): MibeNorViewModel {

    // The vin is passed as contractId; bridge and callback are resolved from this Lokator by
    // get().
    val useCases =
        MibeNorUseCasesImpl2(
            goToTariffUpgradeFollowUpSuccess = goToTariffUpgradeFollowUpSuccess,
            subscriptionData = subscriptionData,
            contractId = vin,
            bridge = get(),
            callback = get()
        )

    // The caller's success callback is not passed here directly; success navigation and completion
    // both go through the use-case object.
    return MibeNorViewModel(
        subscriptionData = subscriptionData,
        goToTariffSuccess = useCases::gotoSuccess,
        goToDocument = goToDocument,
        completeSubscriptionUseCase = useCases::complete,
        goToEditPayment = goToEditPayment,
        {},
        {},
        goToDownloadPdf = goToDownloadPdf,
        goToInAppWebsite = goToInAppWebsite,
        false
    )
}
