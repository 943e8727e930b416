package technology.veltenor.cat.observing

import technology.veltenor.cat.lcclog.logDebug

/** Logs [message] at debug level under this module's name, with the receiver as source. */
internal fun Any.log(message: () -> String) {
    logDebug(moduleName = "Observing", message = message)
}
