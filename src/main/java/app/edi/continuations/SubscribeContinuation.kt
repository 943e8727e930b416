/*
 * Suspending inline wrapper that hands the app, the scope, the subscription id store and the
 * subscribe request to subscribe in the same order. Because it is inline, its body is copied into
 * each caller rather than adding a call frame.
 */
package app.edi.continuations

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.SubscriptionIds
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.subscribe

suspend inline fun subscribeContinuation(
    app: ExternalDeviceInterface.App,
    coroutineScope: CoroutineScope,
    subscriptionIds: SubscriptionIds,
    subscribeRequest: EDIMessage.Request.RSISubscribeRequest
) = subscribe(app, coroutineScope, subscriptionIds, subscribeRequest)
