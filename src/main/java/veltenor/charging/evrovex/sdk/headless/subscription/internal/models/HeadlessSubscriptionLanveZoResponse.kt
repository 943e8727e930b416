/*
 * Decodes a response that must contain a subscription, so decoding fails without one; validity may
 * be missing and then defaults to null.
 */
package veltenor.charging.evrovex.sdk.headless.subscription.internal.models

import kotlinx.serialization.Serializable

@Serializable
data class HeadlessSubscriptionLanveZoResponse(
    val subscription: HeadlessSubscription,
    val validity: HeadlessSubscriptionValidity? = null,
)
