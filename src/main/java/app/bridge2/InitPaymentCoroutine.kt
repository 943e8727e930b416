/*
 * Starts adding or replacing a payment method by sending an init request built from the view
 * model's selected provider and address form. A failure puts an error into uiState. A success
 * publishes a PaymentForm to paymentFormFlow and then switches uiState to content.
 */
package app.bridge2

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormDataMapper
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentViewModel
import veltenor.charging.evrovex.common.presentation.payment.PaymentForm
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderData
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderType
import veltenor.charging.evrovex.common.presentation.payment.models.BrinoViaSettings
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAddOrReplaceInitRequest

internal suspend fun initPayment(viewModel: AddOrReplacePaymentViewModel) {
    // providerState must already hold a value when this runs, or the !! throws.
    val selectedProvider = viewModel.providerState.value!!.data
    val result =
            viewModel.initRequest(
                    PaymentAddOrReplaceInitRequest(
                            code = selectedProvider.code,
                            address = viewModel.addressFormData?.let {
                                // Without address form data, both address and tax number are sent
                                // as null; a blank tax number such as "  " is also sent as null.
                                AddressFormDataMapper.addressFormDataToAddress(it)
                            },
                            taxNumber = viewModel.addressFormData?.taxNumber?.ifBlank { null }
                    )
            )

    // A failure only sets the error state, so paymentFormFlow keeps its previous value.
    result.onFailure { viewModel.uiState.value = UiState.error(ErrorUiState.from(it)) }

    result.onSuccess {
        viewModel.paymentFormFlow.value = PaymentForm(
                type = when (selectedProvider) {
                    // PayPal gives the PayPal type, usePayon false and the name "PayPal"; every
                    // other provider gives CreditCard, usePayon true and "Payon".
                    PaymentProviderData.PayPal -> PaymentProviderType.PayPal
                    else -> PaymentProviderType.CreditCard
                },
                usePayon = selectedProvider != PaymentProviderData.PayPal,
                useCardGuardMobileApp = false,
                useRedirect = false,
                paymentOptionCodes = it.paymentOptionCodes,
                authorizationToken = it.authorizationToken,
                paymentApiUrl = it.paymentApiUrl,
                providerMode = when (it.providerMode) {
                    // TEST is sent as 0 and LIVE as 1.
                    BrinoViaSettings.ProviderMode.TEST -> 0
                    BrinoViaSettings.ProviderMode.LIVE -> 1
                },
                providerName = when (selectedProvider) {
                    PaymentProviderData.PayPal -> "PayPal"
                    else -> "Payon"
                }
        )
        // Set after the form, so observers see content only once the new form is in place.
        viewModel.uiState.value = UiState.content(Unit)
    }

}
