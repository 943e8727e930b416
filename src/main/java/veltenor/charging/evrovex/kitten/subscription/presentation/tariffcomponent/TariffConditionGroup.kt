/*
 * A group of conditions, with the title and the disclaimer each paired with a show flag.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent

data class TariffConditionGroup(
    val title: String,
    val conditions: List<TariffCondition>,
    val showTitle: Boolean,
    val disclaimer: String,
    val showDisclaimer: Boolean,
)
