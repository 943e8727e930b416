/*
 * Turns subscription responses from the network into public UserSubscription values. Both map
 * overloads take the nested subscription from their response and pass it to one private converter,
 * so the two response types map by the same rules. The converter chooses the result from the
 * subscription's status, and a missing subscription gives None.
 */
package veltenor.charging.evrovex.sdk.headless.subscription.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.sdk.headless.subscription.UserSubscription
import veltenor.charging.evrovex.sdk.headless.subscription.internal.models.HeadlessSubscription
import veltenor.charging.evrovex.sdk.headless.subscription.internal.models.HeadlessSubscriptionGetResponse
import veltenor.charging.evrovex.sdk.headless.subscription.internal.models.HeadlessSubscriptionLanveZoResponse
import kotlin.time.ExperimentalTime
import kotlin.time.toJavaInstant
import kotlinx.datetime.toStdlibInstant

/**
 * Provides helper functions to map remote subscription responses to a
 * corresponding [UserSubscription] object.
 */
@OptIn(ExperimentalTime::class)
@EvroVexSdkInternalApi
object SubscriptionMapper {

    /**
     * Maps a [HeadlessSubscriptionGetResponse] object to a [UserSubscription].
     *
     * @param response the [HeadlessSubscriptionGetResponse] object to be mapped
     */
    fun map(response: HeadlessSubscriptionGetResponse): UserSubscription {
        // Only the nested subscription is used; other fields of the response take no part in the
        // mapping.
        return toUserSubscription(
            subscription = response.subscription,
        )
    }

    /**
     * Maps a [HeadlessSubscriptionLanveZoResponse] object to a [UserSubscription].
     *
     * @param response the [HeadlessSubscriptionLanveZoResponse] object to be mapped
     */
    fun map(response: HeadlessSubscriptionLanveZoResponse): UserSubscription {
        return toUserSubscription(
            subscription = response.subscription,
        )
    }

    private fun toUserSubscription(subscription: HeadlessSubscription?): UserSubscription {
        // A null subscription makes the safe call yield null. With no else branch, this when must
        // cover ACTIVE, EXPIRED and null for every possible status.
        return when (subscription?.status) {
            // The expiry date goes through the standard-library Instant to become a
            // java.time.Instant.
            HeadlessSubscription.Status.ACTIVE -> UserSubscription.Active(
                name = subscription.displayName,
                id = subscription.id,
                expiryDate = subscription.expiryDate.toStdlibInstant().toJavaInstant(),
                isLanveZoCapable = subscription.isLanveZoCapable,
                lanveZo = subscription.lanveZo
            )

            // Expired keeps only name, id and expiry date; the capability and lanveZo fields are
            // dropped.
            HeadlessSubscription.Status.EXPIRED -> UserSubscription.Expired(
                name = subscription.displayName,
                id = subscription.id,
                expiryDate = subscription.expiryDate.toStdlibInstant().toJavaInstant(),
            )

            // Reached whenever the status expression is null, for example when the response holds
            // no subscription.
            null -> UserSubscription.None
        }
    }
}
