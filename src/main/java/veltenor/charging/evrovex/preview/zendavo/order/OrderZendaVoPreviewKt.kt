/*
 * Builds preview data for the card-ordering screen. A three-country list feeds an address form
 * that starts from the empty form with Germany selected. That form is then wrapped in a
 * content-state UiState.
 */
@file:JvmName("OrderZendaVoPreviewKt")

package veltenor.charging.evrovex.preview.zendavo.order

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiState

internal val countries = listOf(
    Country(
        localizedName = "Germany",
        isoCode = "de-DE",
    ),
    Country(
        localizedName = "France",
        isoCode = "fr-FR",
    ),
    Country(
        localizedName = "Italy",
        isoCode = "it-IT",
    ),
)

/**
 * Starting from AddressFormUiState.empty keeps every other field at its empty default. The country
 * field holds the first entry's display name, not its ISO code.
 */
internal val addressFormUiState = AddressFormUiState.empty.copy(
    country = countries.first().localizedName,
    countries = countries.map {
        // Each entry is rebuilt positionally from name and code, so the form gets values equal to
        // the list above.
        Country(it.localizedName, it.isoCode)
    },
)

/**
 * Content state with no order running: the inputs and the call to action are enabled.
 */
internal val previewOrderZendaVoUi = UiState.content(
    OrderZendaVoUiState(
        addressForm = addressFormUiState,
        isCtaEnabled = true,
        inputsEnabled = true,
    ),
)
