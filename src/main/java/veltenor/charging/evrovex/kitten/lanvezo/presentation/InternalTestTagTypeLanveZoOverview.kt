/*
 * Holds the test-tag strings for the overview screen and its default and vehicle pop-ups. All of
 * them are built with string templates, so each tag is still a compile-time constant.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeLanveZoOverview {
    /**
     * The prefix ends in an underscore, so later tags add a bare suffix. For example, item is
     * plug_and_charge_item_ and promoted is plug_and_charge_item_promoted.
     */
    const val prefix = "plug_and_charge_"
    const val item = "${prefix}item_"
    const val promoted = "${item}promoted"
    const val defaultPopUp = "${prefix}default_pop_up"
    /**
     * Pop-up part tags add an underscore to the pop-up tag, which gives
     * plug_and_charge_default_pop_up_title.
     */
    const val defaultPopUpTitle = "${defaultPopUp}_title"
    const val defaultPopUpBody = "${defaultPopUp}_body"
    const val defaultPopUpPositiveCta = "${defaultPopUp}_positive_cta"
    const val defaultPopUpNegativeCta = "${defaultPopUp}_negative_cta"
    const val vehiclePopUp = "${prefix}vehicle_pop_up"
    const val vehiclePopUpTitle = "${vehiclePopUp}_title"
    const val vehiclePopUpBody = "${vehiclePopUp}_body"
    const val vehiclePopUpPositiveCta = "${vehiclePopUp}_positive_cta"
    const val vehiclePopUpNegativeCta = "${vehiclePopUp}_negative_cta"
    const val upsellCta = "${prefix}upsell_cta"
    const val installationError = "${prefix}installation_error"
    const val updateRequired = "${prefix}update_required"
    const val mutablePricesDisclaimer = "${prefix}mutable_prices_disclaimer"
}
