/*
 * Defines a Ktor client plugin that logs each outgoing request as a curl command without its
 * Authorization header, and logs each response with its status, headers and body.
 */
package technology.veltenor.cat.ktor.logger

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.HttpHeaders
import technology.veltenor.cat.loggerinterface.Logger

const val TAG = "CatKtorLogger"

val CatKtorLogger: ClientPlugin<Unit> = createClientPlugin(TAG) {

    onRequest { request, _ ->
        Logger.d(TAG) { generateCurlRequest(request, listOf(HttpHeaders.Authorization)) }
    }

    onResponse { response ->
        val curl = response.generateCurlResponse()
        Logger.d(TAG) { curl }
    }
}
