package veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent

/** When a newly chosen tariff takes effect: at once as an upgrade, or as a follow-up of the current one. */
enum class TariffActivationOption {
    UPGRADE,
    FOLLOW_UP,
}
