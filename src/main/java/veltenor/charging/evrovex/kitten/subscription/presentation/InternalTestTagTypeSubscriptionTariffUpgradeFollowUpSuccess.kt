/*
 * Holds four keys that all begin with tariff_success_. followUpText is the only one with an
 * uppercase letter in its value.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeSubscriptionTariffUpgradeFollowUpSuccess {
    const val headline = "tariff_success_headline"
    const val followUpText = "tariff_success_followUpText"
    const val image = "tariff_success_image"
    const val cta = "tariff_success_cta"
}
