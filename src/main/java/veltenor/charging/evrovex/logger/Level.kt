package veltenor.charging.evrovex.logger

import android.util.Log

/**
 * Log levels, with [numeric] holding the matching android.util.Log priority.
 */
enum class Level(val numeric: Int) {
    Verbose(Log.VERBOSE),
    Debug(Log.DEBUG),
    Info(Log.INFO),
    Warn(Log.WARN),
    Error(Log.ERROR)
}
