@file:JvmName("ErrorPreviewStateKt")

package veltenor.charging.evrovex.preview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiEvent
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

/**
 * Every customer service channel is shown. The phone is given twice: spaced for display, digits
 * only in customerServicePhoneActual.
 */
internal val previewErrorUiState = ErrorUiState(
    content = ErrorUiState.Content.Custom(
        headline = "Your credit card has expired",
        copy = "The credit card that was set up as your payment method has expired and is no longer usable. " +
            "Please update your payment method in the payment options or reach out to the support.",
    ),
    errorInfo = "9ed10e044b25fcb58064403b687987ad R:MCUTZY9.2 " +
        "E:CBS_MSP_AUTHORIZATION_ERROR (200123134144)",
    showCustomerService = true,
    customerServicePhone = "+49 1234 567 890",
    customerServicePhoneActual = "+491234567890",
    showCustomerServicePhone = true,
    customerServiceMail = "info@error.com",
    showCustomerServiceMail = true,
    mainCta = ErrorUiState.MainCta.Custom(
        text = "Setup Payment",
        isVisible = true,
        onClick = ErrorUiEvent.SetupPayment,
    ),
)

/**
 * No error info and customer service hidden. The contact strings are empty because their show
 * flags are false.
 */
internal val previewNetworkErrorUiState = ErrorUiState(
    content = ErrorUiState.Content.NetworkError,
    errorInfo = "",
    showCustomerService = false,
    customerServicePhone = "",
    customerServicePhoneActual = "",
    showCustomerServicePhone = false,
    customerServiceMail = "",
    showCustomerServiceMail = false,
    mainCta = ErrorUiState.MainCta.NetworkError,
)

/**
 * Customer service is shown but both contact flags are false and their strings are empty, so no
 * phone or mail is offered alongside the error info.
 */
internal val previewNoRetryErrorUiState = ErrorUiState(
    content = ErrorUiState.Content.UnknownError,
    errorInfo = "9ed10e044b25fcb58064403b687987ad R:MCUTZY9.2 " +
        "E:CBS_MSP_AUTHORIZATION_ERROR (200123134144)",
    showCustomerService = true,
    customerServicePhone = "",
    customerServicePhoneActual = "",
    showCustomerServicePhone = false,
    customerServiceMail = "",
    showCustomerServiceMail = false,
    mainCta = ErrorUiState.MainCta.UnknownError,
)
