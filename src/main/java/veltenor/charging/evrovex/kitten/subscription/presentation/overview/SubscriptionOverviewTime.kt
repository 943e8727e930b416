/*
 * Time line shown with a tariff: text, expiry flag, optional description and label.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.overview

data class SubscriptionOverviewTime(
    val text: String,
    val expiresSoon: Boolean,
    val description: String? = null,
    val localizedLabel: String
)
