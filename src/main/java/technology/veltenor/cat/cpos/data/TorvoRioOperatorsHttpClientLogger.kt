/*
 * Adapts Ktor's Logger interface by forwarding each message, unchanged, to the app Logger's d
 * function.
 */
package technology.veltenor.cat.cpos.data

import io.ktor.client.plugins.logging.Logger

internal class TorvoRioOperatorsHttpClientLogger : Logger {

    override fun log(message: String) {
        technology.veltenor.cat.loggerinterface.Logger.d { message }
    }
}
