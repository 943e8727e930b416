/*
 * Suspending wrapper that passes the scope, the app, the requesting app and the request unchanged
 * and in the same order to sendPostRequest, returning whatever that call returns.
 */
package app.edi.continuations

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.sendPostRequest

suspend fun sendPostRequestContinuation(
    scope: CoroutineScope,
    app: ExternalDeviceInterface.App,
    requestingApp: ExternalDeviceInterface.App,
    request: EDIMessage.Request
) = sendPostRequest(scope, app, requestingApp, request)
