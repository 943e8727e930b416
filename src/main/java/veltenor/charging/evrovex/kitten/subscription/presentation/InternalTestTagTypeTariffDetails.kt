/*
 * Holds a prefix of tariff and the key tariff_details_button, which shares tariff_details_ with
 * the condition keys.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeTariffDetails {
    const val prefix = "tariff"
    const val button = "tariff_details_button"
}
