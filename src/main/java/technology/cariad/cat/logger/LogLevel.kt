package technology.cariad.cat.logger

import android.util.Log

/**
 * Severity of a [LogMessage]; rawValue is the matching android.util.Log priority, so a higher
 * value is more severe.
 */
enum class LogLevel(val rawValue: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
}
