/*
 * One condition row. subCaption and description each carry a separate show flag instead of being
 * nullable.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent

data class TariffCondition(
    val caption: String,
    val subCaption: String,
    val showSubCaption: Boolean,
    val value: String,
    val description: String,
    val showDescription: Boolean,
)
