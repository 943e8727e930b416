/*
 * Suspending wrapper that passes the scope, the sending app, the target app and the request
 * unchanged and in the same order to sendGetRequest, returning whatever that call returns.
 */
package app.edi.continuations

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.sendGetRequest

suspend fun sendGetRequestContinuation(
    scope: CoroutineScope,
    app: ExternalDeviceInterface.App,
    targetApp: ExternalDeviceInterface.App,
    request: EDIMessage.Request
) = sendGetRequest(scope, app, targetApp, request)
