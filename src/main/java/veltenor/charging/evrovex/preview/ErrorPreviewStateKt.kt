/*
 * Defines the three ErrorUiState samples that ErrorPreviewState hands to previews, one each for
 * the custom, network and unknown error screens. Each sample sets every field explicitly. A hidden
 * channel pairs a blank string with a false visibility flag, so the preview never depends on what
 * a blank value would render. The two samples that show an error code use the same code text. The
 * JvmName annotation fixes the generated facade class name to ErrorPreviewStateKt.
 */
@file:JvmName("ErrorPreviewStateKt")

package veltenor.charging.evrovex.preview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiEvent
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

/**
 * Every customer service channel is shown. The phone is given twice: spaced for display, digits
 * only in phoneNumberUri.
 */
internal val previewErrorUiState = ErrorUiState(
    content = ErrorUiState.Content.Custom(
        headline = "Your credit card has expired",
        message = "The credit card that was set up as your payment method has expired and is no longer usable. " +
            "Please update your payment method in the payment options or reach out to the support.",
    ),
    errorCode = "9ed10e044b25fcb58064403b687987ad R:MCUTZY9.2 " +
        "E:CBS_MSP_AUTHORIZATION_ERROR (200123134144)",
    isErrorCodeVisible = true,
    phoneNumber = "+49 1234 567 890",
    phoneNumberUri = "+491234567890",
    isPhoneNumberVisible = true,
    emailAddress = "info@error.com",
    isEmailAddressVisible = true,
    mainCta = ErrorUiState.MainCta.Custom(
        text = "Setup Payment",
        isVisible = true,
        action = ErrorUiEvent.SetupPayment,
    ),
)

/**
 * Network error uses the built-in content and main CTA. The error code and both contact channels
 * are blank and hidden, so only the network message and its button remain.
 */
internal val previewNetworkErrorUiState = ErrorUiState(
    content = ErrorUiState.Content.NetworkError,
    errorCode = "",
    isErrorCodeVisible = false,
    phoneNumber = "",
    phoneNumberUri = "",
    isPhoneNumberVisible = false,
    emailAddress = "",
    isEmailAddressVisible = false,
    mainCta = ErrorUiState.MainCta.NetworkError,
)

/**
 * Shows the same error code as the custom sample, but no phone or email. The main CTA is the
 * built-in UnknownError one rather than a custom action.
 */
internal val previewNoRetryErrorUiState = ErrorUiState(
    content = ErrorUiState.Content.UnknownError,
    errorCode = "9ed10e044b25fcb58064403b687987ad R:MCUTZY9.2 " +
        "E:CBS_MSP_AUTHORIZATION_ERROR (200123134144)",
    isErrorCodeVisible = true,
    phoneNumber = "",
    phoneNumberUri = "",
    isPhoneNumberVisible = false,
    emailAddress = "",
    isEmailAddressVisible = false,
    mainCta = ErrorUiState.MainCta.UnknownError,
)
