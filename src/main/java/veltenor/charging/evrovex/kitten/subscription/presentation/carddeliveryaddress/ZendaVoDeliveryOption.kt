package veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress

/** Where the charging card goes: to the billing address, to a separate delivery address, or nowhere because the user has one. */
enum class ZendaVoDeliveryOption {
    BILLING_ADDRESS,
    ALREADY_HAVE_CARD,
    CARD_DELIVERY_ADDRESS,
}
