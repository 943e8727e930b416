package technology.veltenor.cat.lcclog

import java.util.concurrent.CopyOnWriteArraySet

public object LCCLog {
    /**
     * Default module name.
     */
    public const val DEFAULT_MODULE_NAME: String = "Main"

    /**
     * Copy-on-write: each logger appears once, and log() iterates a snapshot, so loggers may
     * install or uninstall during logMessage without errors.
     */
    private val installedLoggers = CopyOnWriteArraySet<Logger>()

    /**
     * A logger that receives [LogMessage] instances.
     */
    public interface Logger {

        /**
         * Determines whether the logger cares about
         * receiving [LogMessage] instances at
         * [logLevel] level.
         *
         * Inspect the value of [logLevel]
         * and return true if its value is at or
         * above your desired threshold.
         *
         * This method allows you to control which
         * log statements will actually be passed
         * to [logMessage].
         *
         * @param logLevel Severity level of the
         * log message in question.
         *
         * @return True to indicate interest, false
         * otherwise.
         */
        public fun isLoggable(logLevel: LogLevel): Boolean {
            // By default every level is accepted.
            return true
        }

        /**
         * Log the given [logMessage].
         *
         * @param logMessage Log message to log.
         */
        public fun logMessage(logMessage: LogMessage)

        /**
         * Remove `this` logger from the list of installed loggers.
         */
        public fun uninstall() {
            LCCLog.uninstall(this)
        }
    }

    /**
     * Installs the given [logger] if not already installed.
     */
    public fun install(logger: Logger) {
        // No-op if an equal logger is already present.
        installedLoggers.add(logger)
    }

    internal fun isInstalled(logger: Logger): Boolean {
        return installedLoggers.contains(logger)
    }

    public fun log(message: LogMessage) {
        // Loggers run in install order; each filters by its own isLoggable.
        installedLoggers.forEach {
            if (it.isLoggable(message.logLevel)) {
                it.logMessage(message)
            }
        }
    }

    /**
     * Removes the given [logger] if installed.
     *
     * @param logger Logger to remove.
     */
    public fun uninstall(logger: Logger) {
        installedLoggers.remove(logger)
    }

    /**
     * Removes all installed loggers.
     */
    public fun uninstallAllLoggers() {
        installedLoggers.clear()
    }

    /**
     * Installs all of the given [loggers].
     */
    public fun install(vararg loggers: Logger) {
        loggers.forEach { install(it) }
    }

    /**
     * Uninstalls all of the given [loggers].
     */
    public fun uninstall(vararg loggers: Logger) {
        loggers.forEach { uninstall(it) }
    }

}
