/*
 * Constant test tags for the card delivery screen's title, subtitle, delivery option headline and
 * list, delivery address headline and call-to-action button.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeCardDeliveryAddress {

    const val title = "delivery_options_title"

    const val subtitle = "delivery_options_subtitle"

    const val deliveryOptionHeadline = "delivery_options_headline"

    const val deliverySelectionOptions = "delivery_options"

    const val deliveryAddressHeadline = "delivery_address_headline"

    const val button = "delivery_address_cta"
}
