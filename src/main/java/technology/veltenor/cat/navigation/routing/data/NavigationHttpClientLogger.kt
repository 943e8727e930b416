/*
 * Forwards each message from Ktor's Logging plugin to the app Logger at debug level.
 */
package technology.veltenor.cat.navigation.routing.data

import io.ktor.client.plugins.logging.Logger

internal class NavigationHttpClientLogger : Logger {
    override fun log(message: String) {
        technology.veltenor.cat.loggerinterface.Logger.d(message = { message })
    }
}
