package technology.veltenor.cat.rcc.common.ui.util

import technology.veltenor.cat.loggerinterface.Logger

/**
 * Logs [message] at debug level through the process-wide [Logger].
 */
internal fun debug(tag: String? = null, message: () -> String) {
    Logger.d(tag = tag, message = message)
}
