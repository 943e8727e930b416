package technology.cariad.cat.carkeykit.rke.statuses

/**
 * The subscription state update that the vehicle reports for RKE function status subscriptions,
 * by the ids of the digital key framework's VehicleProperties.SubscriptionStatus.
 */
enum class SubscriptionStatus(val id: Int) {
    UnsubscribedAll(0x00),
    SubscribeSuccessful(0x01),
    UnsubscribeSuccessful(0x02),

    /** The framework reports "subscription possible" and "resubscription required" under the same id. */
    SubscriptionPossible(0x03);

    companion object {
        /** The status with [id], or null for an id the framework does not define. */
        fun fromId(id: Int): SubscriptionStatus? = entries.firstOrNull { it.id == id }
    }
}
