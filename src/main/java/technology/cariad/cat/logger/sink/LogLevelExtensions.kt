package technology.cariad.cat.logger.sink

import technology.cariad.cat.logger.LogLevel

/**
 * The one-letter priority that formatted log lines show before the tag, as logcat does.
 */
internal fun LogLevel.getPriority(): String = when (this) {
    LogLevel.VERBOSE -> "V"
    LogLevel.DEBUG -> "D"
    LogLevel.INFO -> "I"
    LogLevel.WARN -> "W"
    LogLevel.ERROR -> "E"
}
