/*
 * Serializable body carrying a list of topics, each encoded as its plain string.
 */
package technology.veltenor.cat.pellebex.notificationsubscription

import kotlinx.serialization.Serializable

@Serializable
internal data class SubscriptionTopicsBody(
    val topics: List<SubscriptionTopic>
)
