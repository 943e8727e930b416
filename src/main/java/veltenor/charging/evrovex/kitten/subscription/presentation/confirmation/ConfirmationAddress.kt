package veltenor.charging.evrovex.kitten.subscription.presentation.confirmation

/**
 * An address as the order confirmation shows it: the name, then street and city lines.
 */
data class ConfirmationAddress(
    val firstName: String,
    val streetWithNumber: String,
    val cityWithPostalCode: String,
)
