/*
 * Declares the subscription flow's destinations. When composed, each one reads the shared form
 * state and shows the placeholder content instead of its screen while a field it needs is still
 * null. Data moves forward only by assigning form.value a copied builder, which is the write
 * MutableState observes, followed by a navigation callback. Editing from the confirmation revisits
 * billing or delivery with their stored values prefilled, and those steps write into the same
 * builder. A legal document travels through the separate document state, not a route argument.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentScreen
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionScreen

/**
 * The routes of [SubscribeFlowScreen]: "/tariff_selection" -> "/tariff_details" ->
 * "/billing_address" -> "/card_delivery_address" -> "/confirmation" (with "/document" for a legal
 * document), over the tree's subscription screens. Each step writes its result into one
 * [FormDataBuilder], [form], which [SubscribeFlowScreen] keeps (NavHost rebuilds the graph whenever
 * its builder changes); the confirmation builds the [FormData] from it. The selection of [selectedTariffId] is left to the tariff selection screen (it takes none).
 * "/ux_warn_subscribe", "/eks_identification" and "/complete_profile" have no screen in the tree
 * and show the flow's placeholder destination ([subscribeFlowDestinationContent]); so do steps
 * whose earlier step has not run. [subscriptionCompleted], [showExitConfirmationDialog],
 * [confirmExit], [onUnhandledAction] and the use cases other than tariff details, transaction and
 * tariff selection have no caller among the tree's screens.
 */
@Suppress("UNUSED_PARAMETER", "LongParameterList", "LongMethod")
internal fun NavGraphBuilder.subscribeFlowNavGraph(
    onUnhandledAction: (String, String) -> Unit,
    uxWarnSubscribeUseCase: () -> Unit,
    selectedTariffId: String?,
    tariffDetailsUseCase: (String) -> Unit,
    goBack: () -> Unit,
    navigateTo: (String) -> Unit,
    appWebsiteNavigator: (String) -> Unit,
    subscriptionCompleted: Boolean,
    authenticationUseCase: (String) -> Unit,
    selectedTariffUseCase: (String) -> Unit,
    loginSignUpUseCase: (String) -> Unit,
    mibeNorUseCase: (String) -> Unit,
    transactionFlowUseCase: (String) -> Unit,
    tariffUpgradeConfirmationUseCase: (String) -> Unit,
    finishFlow: () -> Unit,
    confirmExit: (String) -> Unit,
    identificationFlowUseCase: () -> Unit,
    completeProfileUseCase: () -> Unit,
    tariffSelectionUseCase: () -> Unit,
    showExitConfirmationDialog: Boolean,
    form: MutableState<FormDataBuilder>,
    document: MutableState<ConsentDocumentUiState?>,
) {
    // Copies everything later steps read from the selection result in one write, mapping bravoVio
    // to documents and storedPaymentOption to paymentOption. It then moves on through
    // tariffDetailsUseCase with the route rather than navigateTo.
    composable("/tariff_selection") {
        TariffSelectionScreen(
            vin = null,
            goToTariffDetails = { result ->
                form.value = form.value.copy(
                    documents = result.bravoVio,
                    tariff = result.tariff,
                    requiresTaxNumber = result.requiresTaxNumber,
                    availableShippingCountries = result.availableShippingCountries,
                    userLegalCountry = result.userLegalCountry,
                    paymentOption = result.storedPaymentOption,
                )
                tariffDetailsUseCase("/tariff_details")
            },
        )
    }
    composable("/tariff_details") {
        val tariff = form.value.tariff
        // Null while the selection step has not written a tariff, for example when this route is
        // reached directly.
        if (tariff == null) {
            subscribeFlowDestinationContent(it)
        } else {
            TariffDetailsScreen(
                tariff = tariff,
                goToBillingAddress = { navigateTo("/billing_address") },
                goToDownloadPdf = appWebsiteNavigator,
                goToInAppWebsite = appWebsiteNavigator,
            )
        }
    }
    composable("/billing_address") {
        val country = form.value.userLegalCountry
        // userLegalCountry gates this step because only the selection step sets it.
        // requiresTaxNumber falls back to false when that step gave none. The stored
        // billingAddress prefills the form when coming back from the confirmation.
        if (country == null) {
            subscribeFlowDestinationContent(it)
        } else {
            BillingAddressScreen(
                billingAddress = form.value.billingAddress,
                billingAddressLegalCountry = country,
                requiresTaxNumber = form.value.requiresTaxNumber ?: false,
                onAction = { result ->
                    form.value = form.value.copy(billingAddress = result.address)
                    navigateTo("/card_delivery_address")
                },
            )
        }
    }
    composable("/card_delivery_address") {
        val country = form.value.userLegalCountry
        if (country == null) {
            subscribeFlowDestinationContent(it)
        } else {
            // The entered address and delivery option are stored in one copy, and the confirmation
            // is reached through transactionFlowUseCase. A null shipping list reaches the screen
            // as an empty list.
            CardDeliveryAddressScreen(
                userLegalCountry = country,
                goToNext = { result ->
                    form.value = form.value.copy(
                        cardDeliveryAddress = result.deliveryAddress,
                        deliveryOption = result.deliveryOption,
                    )
                    transactionFlowUseCase("/confirmation")
                },
                data = form.value.cardDeliveryAddress,
                option = form.value.deliveryOption,
                availableShippingCountries = form.value.availableShippingCountries.orEmpty(),
            )
        }
    }
    composable("/confirmation") {
        // Read once, so the null checks and build() below see the same builder.
        val builder = form.value
        // FormDataBuilder.build needs these; without a stored payment option there is nothing to
        // confirm.
        if (builder.documents == null || builder.tariff == null || builder.paymentOption == null ||
            builder.availableShippingCountries == null || builder.userLegalCountry == null
        ) {
            subscribeFlowDestinationContent(it)
        } else {
            // Payment editing goes to tariffSelectionUseCase. Billing and delivery edits navigate
            // back to their own routes, which show the stored values.
            MibeNorScreen(
                data = builder.build(),
                goToTariffSuccess = finishFlow,
                goToDocument = { content ->
                    document.value = content
                    navigateTo("/document")
                },
                vin = null,
                goToEditPayment = tariffSelectionUseCase,
                gotoEditBillingAddress = { navigateTo("/billing_address") },
                gotoEditCardDeliveryAddress = { navigateTo("/card_delivery_address") },
                goToInAppWebsite = appWebsiteNavigator,
                goToDownloadPdf = appWebsiteNavigator,
            )
        }
    }
    composable("/document") {
        // Inside let, it is the stored document, written just before the confirmation navigates
        // here. After the elvis, it is the back stack entry passed to the placeholder when no
        // document is stored.
        document.value?.let { ConsentDocumentScreen(uiState = it) } ?: subscribeFlowDestinationContent(it)
    }
    // These routes register the placeholder directly as their content, so navigating to them still
    // resolves to a destination.
    composable("/ux_warn_subscribe", content = subscribeFlowDestinationContent)
    composable("/eks_identification", content = subscribeFlowDestinationContent)
    composable("/complete_profile", content = subscribeFlowDestinationContent)
}

