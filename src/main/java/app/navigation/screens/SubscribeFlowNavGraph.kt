/*
 * Registers every subscription-flow route on the NavGraphBuilder passed to invoke, wiring the
 * stored callbacks into each screen. wizardState and consentState are read via value inside each
 * route's content lambda, not when invoke runs. Each screen therefore gets whatever the state
 * holds when that route composes. Wizard and edit routes reuse the same screen and differ only in
 * mode or save callback. Several callbacks are shared between routes, so changing one affects
 * every route that uses it.
 */
package app.navigation.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.common.presentation.WebViewScreen
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen

/** Builds the routes of the subscription flow, including the web view and PDF routes. */
class SubscribeFlowNavGraph(
    val pdfDownloadAction: (String, String) -> Unit,
    val onBackClick: () -> Unit,
    val tariffCode: String,
    val onTariffSelected: (Tariff) -> Unit,
    val onTariffDetailsClose: () -> Unit,
    val onTariffDetailsAction: (String) -> Unit,
    val onTariffDetailsNext: (Any?) -> Unit,
    val wizardState: MutableState<SubscriptionWizardState?>,
    val onBillingAddressSave: (Any?) -> Unit,
    val onBillingAddressEditDone: (Any?) -> Unit,
    val onCardDeliveryAddressSave: (Any?) -> Unit,
    val onCardDeliveryAddressEditDone: (Any?) -> Unit,
    val onPaymentSave: (Any?) -> Unit,
    val onPaymentEditDone: (Any?) -> Unit,
    val onConfirmationBack: () -> Unit,
    val onConfirmationConfirm: (Any?) -> Unit,
    val onConfirmationSuccess: () -> Unit,
    val onConfirmationError: () -> Unit,
    val onConfirmationCancel: () -> Unit,
    val consentState: MutableState<SubscriptionConsentStep?>
) : Function1<NavGraphBuilder, Unit> {
    override operator fun invoke(builder: NavGraphBuilder) {
            // tariffCode is fixed at construction, so this screen and the confirmation screen
            // always show the same preselected code. A new choice is reported only through
            // onTariffSelected.
            builder.composable("/tariff_selection") {
                TariffSelectionScreen(
                    selectedTariffCode = tariffCode,
                    onTariffSelected = onTariffSelected,
                )
            }
            // onTariffDetailsAction and onTariffDetailsNext are reused by the confirmation route
            // as its terms and payment callbacks.
            builder.composable("/tariff_details") {
                TariffDetailsRouteContent(
                    onClose = onTariffDetailsClose,
                    onNavigateToTerms = onTariffDetailsAction,
                    onNext = onTariffDetailsNext,
                    wizardState = wizardState.value,
                )
            }
            // The billing address form is used both here and at the edit route;
            // BillingAddressFormMode and the save callback decide whether this is a wizard step or
            // an edit.
            builder.composable("/billing_address") {
                SubscriptionBillingAddressRouted(
                    mode = BillingAddressFormMode.Wizard,
                    wizardState = wizardState.value,
                    onSave = onBillingAddressSave,
                )
            }
            builder.composable("/billing_address/edit") {
                SubscriptionBillingAddressRouted(
                    mode = BillingAddressFormMode.Edit,
                    wizardState = wizardState.value,
                    onSave = onBillingAddressEditDone,
                )
            }
            // The card delivery screen takes no mode, so its wizard and edit routes differ only in
            // the save callback.
            builder.composable("/card_delivery_address") {
                SubscriptionCardDeliveryAddressRouted(
                    wizardState = wizardState.value,
                    onSave = onCardDeliveryAddressSave,
                )
            }
            builder.composable("/card_delivery_address/edit") {
                SubscriptionCardDeliveryAddressRouted(
                    wizardState = wizardState.value,
                    onSave = onCardDeliveryAddressEditDone,
                )
            }
            // Both payment routes share onBackClick, which the PDF route below also uses.
            builder.composable("/payment") {
                SubscriptionPaymentRouted(
                    mode = PaymentFormMode.Wizard,
                    onSave = onPaymentSave,
                    onBack = onBackClick,
                    wizardState = wizardState.value,
                )
            }
            builder.composable("/payment/edit") {
                SubscriptionPaymentRouted(
                    mode = PaymentFormMode.Edit,
                    onSave = onPaymentEditDone,
                    onBack = onBackClick,
                    wizardState = wizardState.value,
                )
            }
            // The confirmation screen gathers the most callbacks, covering success, submission
            // error, cancel-all and the jumps back to payment or terms.
            builder.composable("/tariff_confirmation") {
                MibeNorRouteContent(
                    onBack = onConfirmationBack,
                    onConfirm = onConfirmationConfirm,
                    selectedTariffCode = tariffCode,
                    onNavigateToSuccess = onConfirmationSuccess,
                    onSubmissionError = onConfirmationError,
                    onCancelAll = onConfirmationCancel,
                    onNavigateToPayment = onTariffDetailsNext,
                    onOpenTerms = onTariffDetailsAction,
                    wizardState = wizardState.value,
                )
            }

            // Registers a route whose content is empty, so navigating to it draws nothing.
            builder.composable("/void") {}
            builder.composable("/consent") {
                SubscriptionConsentRoute(
                    consentState = consentState.value,
                )
            }

            // The web view route is registered with only the builder.
            WebViewScreen.composableRouteForWebView(builder)

            PdfDownloaderScreen.composableRouteForPdf(builder, pdfDownloadAction, onBackClick)
        }
}
