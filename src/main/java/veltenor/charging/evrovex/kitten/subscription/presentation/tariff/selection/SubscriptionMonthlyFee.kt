/*
 * Holds a monthly fee's unit and value, both as plain strings.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

data class SubscriptionMonthlyFee(
    val unit: String,
    val value: String
)
