/*
 * Defines five fixed severities, each a singleton pairing an android.util.Log priority constant
 * with a one-letter tag, so other code holds a LogLevel instead of raw constants.
 */
package technology.veltenor.cat.lcclog

interface LogLevel {

    /** Verbose */
    data object Verbose : LogLevel {
        override val logInt: Int = android.util.Log.VERBOSE
        override val logTag: String = "V"
    }

    /** Debug */
    data object Debug : LogLevel {
        override val logInt: Int = android.util.Log.DEBUG
        override val logTag: String = "D"
    }

    /** Info */
    data object Info : LogLevel {
        override val logInt: Int = android.util.Log.INFO
        override val logTag: String = "I"
    }

    /** Warning */
    data object Warn : LogLevel {
        override val logInt: Int = android.util.Log.WARN
        override val logTag: String = "W"
    }

    /** Error */
    data object Error : LogLevel {
        override val logInt: Int = android.util.Log.ERROR
        override val logTag: String = "E"
    }

    /**
     * android.util.Log priority; logTag below is the letter SystemOutLogger prints as severity.
     */
    val logInt: Int
    val logTag: String
}
