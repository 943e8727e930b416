package de.ixmevex.logger

import android.util.Log

/**
 * The level of a log event; [rawValue] is the matching android.util.Log priority.
 */
enum class LogLevel(val rawValue: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
}
