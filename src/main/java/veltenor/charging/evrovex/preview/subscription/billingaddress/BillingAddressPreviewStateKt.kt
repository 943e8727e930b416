/*
 * Builds an address form state and wraps it in the billing address preview state.
 */
package veltenor.charging.evrovex.preview.subscription.billingaddress

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiState

/**
 * Arguments are positional, so they follow AddressFormUiState's constructor order. The country
 * list is empty, and a single message string sits among otherwise null later arguments.
 */
val previewAddress = AddressFormUiState(
    "Ellen",
    "",
    "Mohlstrasse 1",
    "",
    "10111",
    "Berlin",
    "Berlin",
    "Germany",
    "1234567890",
    true,
    emptyList<Country>(),
    false,
    null,
    "Field cannot be empty",
    null,
    null,
    null,
    null,
    null,
    null,
    true,
)

/**
 * A loading state: the call to action and the inputs are disabled.
 */
val previewBillingAddress = BillingAddressUiState(
    addressForm = previewAddress,
    isCtaEnabled = false,
    inputsEnabled = false,
)
