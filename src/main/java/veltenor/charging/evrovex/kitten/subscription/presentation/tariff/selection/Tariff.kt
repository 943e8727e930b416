/*
 * Display model of a tariff, holding strings already defaulted for the UI and the mapped
 * conditions. It keeps the domain tariff it came from in domain.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCondition

data class Tariff(
    val name: String,
    val description: String,
    val subscriptionMonthlyFee: SubscriptionMonthlyFee,
    val condition: List<TariffCondition>,
    val promo: String,
    val domain: veltenor.charging.evrovex.kitten.subscription.models.Tariff
)
