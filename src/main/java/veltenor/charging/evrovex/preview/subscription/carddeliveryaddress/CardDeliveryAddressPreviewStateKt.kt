package veltenor.charging.evrovex.preview.subscription.carddeliveryaddress

import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption
import veltenor.charging.evrovex.preview.subscription.billingaddress.previewAddress

/**
 * Shared country list for the address dropdown. Order matters: the first entry becomes the
 * selected country in previewCardDeliveryAddress.
 */
internal val countries = listOf(
    Country(
        localizedName = "Deutschland",
        isoCode = "de-DE"
    ),
    Country(
        localizedName = "Österreich",
        isoCode = "at-DE"
    ),
    Country(
        localizedName = "Schweiz",
        isoCode = "ch-DE"
    ),
    Country(
        localizedName = "Niederlande",
        isoCode = "nl-NL"
    ),
)

/**
 * Starts from previewAddress and replaces only the country fields. country is the
 * first entry's name ("Deutschland"); if countries were empty, first() would throw. Each Country
 * is rebuilt with the same name and isoCode.
 */
internal val previewCardDeliveryAddress =
    CardDeliveryAddressUiState(
        addressFormUiState = previewAddress.copy(
            countries = countries.map { country ->
                Country(country.localizedName, country.isoCode)
            },
            useDropDownSelector = true,
            country = countries.map { country ->
                country.localizedName
            }.first()
        ),
        cardDeliveryOption = ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS,
        isCtaEnabled = true,
        addressFormVisible = true,
        inputsEnabled = true
    )
