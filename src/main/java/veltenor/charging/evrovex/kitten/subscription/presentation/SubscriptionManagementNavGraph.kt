package veltenor.charging.evrovex.kitten.subscription.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentScreen
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentFlowScreen
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionOverviewResponse
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.TariffUpgradeFollowUpConfirmationScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.TariffUpgradeFollowUpSuccessResult
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffUpgradeFollowUpSelectionResult
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffUpgradeFollowUpSelectionScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessScreen

/** Routes of the tariff upgrade follow-up steps inside the subscription management graph. */
internal const val TariffUpgradeFollowUpSelection = "/tariff_upgrade_follow_up/selection"
internal const val TariffUpgradeFollowUpConfirmation = "/tariff_upgrade_follow_up/confirmation"
internal const val TariffUpgradeFollowUpSuccess = "/tariff_upgrade_follow_up/success"
internal const val TariffUpgradeFollowUpDocument = "/tariff_upgrade_follow_up/document"
internal const val TariffUpgradeFollowUpPayment = "/tariff_upgrade_follow_up/payment"

/**
 * The tariff upgrade follow-up steps of the subscription management flow, over the tree's screens:
 * selection, confirmation (with its consent document and payment steps) and success. The chosen
 * selection and the success result are handed between steps through this holder; the upgraded
 * subscription is published in [updatedTariff] for the overview. [tariffId] is the id the flow is
 * opened with; it is the contract id the selection and confirmation screens take.
 */
class TariffUpgradeFollowUpFlow(private val tariffId: String?) {
    private val selection = mutableStateOf<TariffUpgradeFollowUpSelectionResult?>(null)
    private val success = mutableStateOf<TariffUpgradeFollowUpSuccessResult?>(null)
    private val document = mutableStateOf<ConsentDocumentUiState?>(null)
    private val _updatedTariff = MutableStateFlow<SubscriptionOverviewResponse?>(null)

    /** The subscription after a successful upgrade; null until then. */
    val updatedTariff: StateFlow<SubscriptionOverviewResponse?> = _updatedTariff

    operator fun invoke(builder: NavGraphBuilder, navigator: ViewModelNavigator) {
        val goToRoute = navigator { controller: NavHostController, route: String -> controller.navigate(route) }
        val goToSelectedTariff = navigator { controller: NavHostController, result: TariffUpgradeFollowUpSelectionResult ->
            selection.value = result
            controller.navigate(TariffUpgradeFollowUpConfirmation)
        }
        val goToSuccess = navigator { controller: NavHostController, result: TariffUpgradeFollowUpSuccessResult ->
            success.value = result
            _updatedTariff.value = result.updatedSubscription
            controller.navigate(TariffUpgradeFollowUpSuccess)
        }
        val goToDocument = navigator { controller: NavHostController, value: ConsentDocumentUiState ->
            document.value = value
            controller.navigate(TariffUpgradeFollowUpDocument)
        }
        val goToSubscriptionOverview = navigator { controller: NavHostController -> controller.popBackStack(Overview, false) }

        with(builder) {
            composable(TariffUpgradeFollowUpSelection) {
                TariffUpgradeFollowUpSelectionScreen(vin = tariffId, goToTariffDetails = goToSelectedTariff)
            }
            composable(TariffUpgradeFollowUpConfirmation) {
                val openInAppWebsite = navigator.goToInAppWebsiteUseCase()
                selection.value?.let { result ->
                    TariffUpgradeFollowUpConfirmationScreen(
                        data = result.toFormData(),
                        goToTariffUpgradeFollowUpSuccess = goToSuccess,
                        goToWebView = openInAppWebsite,
                        goToDocument = goToDocument,
                        vin = tariffId,
                        goToEditPayment = { goToRoute(TariffUpgradeFollowUpPayment) },
                        goToInAppWebsite = openInAppWebsite,
                        goToDownloadPdf = openInAppWebsite,
                    )
                }
            }
            composable(TariffUpgradeFollowUpSuccess) {
                success.value?.let { result ->
                    TariffUpgradeFollowUpSuccessScreen(
                        goToSubscriptionOverview = goToSubscriptionOverview,
                        selectedTariffActivationOption = result.selectedTariffActivationOption,
                        formattedFollowUpStartDate = selection.value?.formattedFollowUpStartDate.orEmpty(),
                    )
                }
            }
            composable(TariffUpgradeFollowUpDocument) {
                document.value?.let { ConsentDocumentScreen(it) }
            }
            // No payment editing screen of this flow is in the tree: the SDK's payment flow is shown.
            composable(TariffUpgradeFollowUpPayment) {
                PaymentFlowScreen()
            }
        }
    }
}

/**
 * The upgrade's form: the selection's tariff, documents, payment option and start date. An upgrade
 * has no billing or delivery step and its confirmation reads no country, so those stay empty.
 */
private fun TariffUpgradeFollowUpSelectionResult.toFormData(): FormData =
    FormData(
        documents = bravoVio,
        tariff = tariff,
        billingAddress = null,
        deliveryOption = null,
        cardDeliveryAddress = null,
        paymentOption = paymentOption,
        availableShippingCountries = emptyList(),
        userLegalCountry = Country(localizedName = "", isoCode = ""),
        formattedFollowUpStartDate = formattedFollowUpStartDate,
    )

/**
 * The management graph's own destinations: the subscription overview at [Overview]. Its upgrade
 * button opens the follow-up selection; PDFs and links open in the in-app website. [closeFlow] and
 * [navigateTo] are taken as the flow screen passes them.
 */
fun NavGraphBuilder.appNavGraphBuilder(
    navigateTo: (NavHostController, String) -> Unit,
    goBack: () -> Unit,
    tariffId: String?,
    closeFlow: () -> Unit,
    goToRoute: (String) -> Unit,
    openInAppWebsite: (String) -> Unit,
    updatedTariff: StateFlow<SubscriptionOverviewResponse?>,
) {
    composable(Overview) {
        SubscriptionOverviewScreen(
            vin = tariffId,
            goToTariffUpgradeFollowUpSelection = { goToRoute(TariffUpgradeFollowUpSelection) },
            goToDownloadPdf = openInAppWebsite,
            goToInAppWebsite = openInAppWebsite,
            updatedTariff = updatedTariff,
        )
    }
}
