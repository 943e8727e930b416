/*
 * Suspending wrapper that forwards an id to SubscriptionIds.freeId and returns its result.
 */
package app.edi.continuations

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.SubscriptionIds

suspend fun freeIdContinuation(subscriptionIds: SubscriptionIds, id: Int) =
    subscriptionIds.freeId(id)
