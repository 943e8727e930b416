/*
 * Holds tariff selection keys under the prefix tariff. Its button is tariff_button, distinct from
 * tariff_details_button in the details object.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeTariffSelection {
    const val prefix = "tariff"
    const val promoText = "tariff_promo_text"
    const val headline = "tariff_selection_headline"
    const val selectionLegal = "tariff_selection_legal"
    const val button = "tariff_button"
}
