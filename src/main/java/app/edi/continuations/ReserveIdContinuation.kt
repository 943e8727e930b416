/*
 * Suspending wrapper that forwards to SubscriptionIds.reserveId and returns its result.
 */
package app.edi.continuations

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.SubscriptionIds

suspend fun reserveIdContinuation(subscriptionIds: SubscriptionIds) =
    subscriptionIds.reserveId()
