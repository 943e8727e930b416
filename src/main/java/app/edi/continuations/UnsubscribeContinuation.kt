/*
 * Suspending inline wrapper that forwards the app, the id store and an RSISubscribeRequest (the
 * same request type that subscribing uses) to unsubscribe. Unlike subscribing, it takes no
 * coroutine scope.
 */
package app.edi.continuations

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.SubscriptionIds
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.unsubscribe

suspend inline fun unsubscribeContinuation(
    app: ExternalDeviceInterface.App,
    subscriptionIds: SubscriptionIds,
    subscribeRequest: EDIMessage.Request.RSISubscribeRequest
) = unsubscribe(app, subscriptionIds, subscribeRequest)
