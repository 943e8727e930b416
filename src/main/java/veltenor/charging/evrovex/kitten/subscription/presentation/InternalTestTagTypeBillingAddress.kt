/*
 * Constant test tags for the billing address form's nodes: headline, name and address fields,
 * country picker and its dropdown items, tax number and call-to-action button.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeBillingAddress {

    const val headline = "billing_address_headline"

    /**
     * The field tags lack the billing prefix used by the headline and CTA tags.
     */
    const val firstName = "address_firstname"

    const val lastName = "address_lastname"

    const val addressLine1 = "address_line1"

    const val addressLine2 = "address_line2"

    const val addressCity = "address_city"

    const val addressState = "address_state"

    const val addressZipcode = "address_zipcode"

    const val country = "country"

    const val countryDropdownItem = "country_dropdown_item"

    const val taxNumber = "tax_number"

    const val addressCta = "billing_address_cta"
}
