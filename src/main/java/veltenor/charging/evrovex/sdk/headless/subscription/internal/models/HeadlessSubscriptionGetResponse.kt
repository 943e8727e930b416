/*
 * Decodes a subscription response in which the subscription and validity fields may each be
 * missing and then default to null.
 */
package veltenor.charging.evrovex.sdk.headless.subscription.internal.models

import kotlinx.serialization.Serializable

@Serializable
data class HeadlessSubscriptionGetResponse(
    val subscription: HeadlessSubscription? = null,
    val validity: HeadlessSubscriptionValidity? = null,
)
