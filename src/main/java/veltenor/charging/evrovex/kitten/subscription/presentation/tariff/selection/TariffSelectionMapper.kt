/*
 * Converts domain tariffs into display Tariffs one to one, in order, and keeps each source object
 * in domain. An empty input list maps to an empty list.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffConditionMapper

object TariffSelectionMapper {

    fun map(tariffs: List<veltenor.charging.evrovex.kitten.subscription.models.Tariff>): List<Tariff> {
        return tariffs.map { tariff ->
            Tariff(
                name = tariff.name,
                description = tariff.description.orEmpty(),
                subscriptionMonthlyFee = SubscriptionMonthlyFee(
                    unit = tariff.subscriptionMonthlyFee.unit,
                    value = tariff.subscriptionMonthlyFee.value
                ),
                condition = tariff.conditionsSummary.map(TariffConditionMapper::mapCondition),
                promo = tariff.promotionText.orEmpty(),
                domain = tariff
            )
        }
    }
}
