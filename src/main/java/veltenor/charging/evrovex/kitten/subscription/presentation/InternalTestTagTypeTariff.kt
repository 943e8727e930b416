/*
 * Holds tariff keys under the prefix tariff, the same prefix value as
 * InternalTestTagTypeTariffDetails and InternalTestTagTypeTariffSelection. Every key except
 * elliHeader starts with tariff_.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeTariff {
    const val prefix = "tariff"
    const val name = "tariff_name"
    const val monthlyFeeValue = "tariff_monthly_fee_value"
    const val monthlyFeeUnit = "tariff_monthly_fee_unit"
    const val description = "tariff_description"
    const val legalDisclaimer = "tariff_legal_disclaimer"
    const val elliHeader = "elli_header"
    const val internationalTariffs = "tariff_details_international_tariffs"
}
