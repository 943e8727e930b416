/*
 * Holds a request and renders it as failure log text only when invoked as a () -> String.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal class SendRequestFailedLog(
    val request: EDIMessage.Request,
) : () -> String {

    override fun invoke(): String =
        "sendRequest(): failed: $request"
}
