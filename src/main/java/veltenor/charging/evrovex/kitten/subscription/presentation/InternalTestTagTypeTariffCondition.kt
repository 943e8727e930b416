/*
 * Holds keys for tariff condition details and has no prefix field. Five values start with
 * tariff_details_, as InternalTestTagTypeTariff.internationalTariffs does, while
 * tariffConditionGroup is conditions_group.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeTariffCondition {
    const val tariffConditionDetailsTitle = "tariff_details_title"
    const val tariffConditionDetailsCaption = "tariff_details_caption"
    const val tariffConditionDetailsSubCaption = "tariff_details_sub_caption"
    const val tariffConditionDetailsDescription = "tariff_details_description"
    const val tariffConditionDetailsValue = "tariff_details_value"
    const val tariffConditionGroup = "conditions_group"
}
