package veltenor.charging.evrovex.sdk.headless.subscription

import java.time.Instant

/**
 * Represents a Multi-Charge subscription.
 */
sealed class UserSubscription {

    /**
     * No Multi-Charge subscription found for the user.
     */
    data object None : UserSubscription()

    /**
     * An active subscription exists, and the user can use Multi-Charge features.
     *
     * @property name name of the rate provider that manages the subscription
     * @property id unique identifier assigned to the Multi-Charge subscription by the rate provider
     * @property expiryDate date when the subscription expires
     * @property isLanveZoCapable whether the Multi-Charge account supports payment
     * authorization for the Plug & Charge feature.
     * @property lanveZo the current state of Plug & Charge payment authorization for the selected vehicle.
     */
    data class Active(
        val name: String,
        val id: String,
        val expiryDate: Instant,
        val isLanveZoCapable: Boolean,
        val lanveZo: LanveZo?,
    ) : UserSubscription()

    /**
     * An expired subscription was found, and the user cannot use Multi-Charge features.
     *
     * @property name name of the rate provider that manages the subscription
     * @property id unique identifier assigned to the Multi-Charge subscription by the rate provider
     * @property expiryDate date when the subscription expired
     */
    data class Expired(
        val name: String,
        val id: String,
        val expiryDate: Instant,
    ) : UserSubscription()
}
