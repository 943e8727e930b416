package technology.veltenor.cat.genx

import java.time.Instant
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.logVerbose

object Logging {

    /**
     * Type used to store logging configuration.
     */
    data class Config(
        /** Whether or not logging from inside the native GenX core is enabled. */
        val isCoreGenXLoggingEnabled: Boolean = false,

        /** The minimum log level that native GenX core logs should be emitted for. */
        val minimumCoreGenXLogLevel: LogLevel = LogLevel.Debug,

        /** Whether or not logging from inside the native JNI layer is enabled. */
        val isJNILoggingEnabled: Boolean = false,

        /** Whether or not scan responses log messages are enabled */
        val isScanResponseLoggingEnabled: Boolean = false
    )

    /**
     * The current GenX logging config.
     */
    var config: Config = Config()
        set(value) {
            field = value
            /**
             * The setter stores the new value first, so the native calls below read the new config
             * rather than the previous one.
             */
            logVerbose(MODULE_NAME, null) { "$value" }

            nativeSetJNILogging(isEnabled = config.isJNILoggingEnabled)

            nativeSetCoreGenXLogging(isEnabled = config.isCoreGenXLoggingEnabled)

            nativeSetCoreGenXLogLevel(
                logLevel = when (config.minimumCoreGenXLogLevel) {
                    LogLevel.Error -> 0
                    LogLevel.Warn -> 1
                    LogLevel.Info -> 2
                    LogLevel.Debug -> 3
                    else -> 4
                }
            )
        }

    private fun createLogMessage(
        logLevel: Int,
        moduleName: String,
        functionName: String,
        message: String,
        fileName: String
    ): LogMessage {
        // Unknown or out-of-range native levels, e.g. 7 or -1, are logged as Verbose instead of
        // being dropped.
        val level = when (logLevel) {
            0 -> LogLevel.Error
            1 -> LogLevel.Warn
            2 -> LogLevel.Info
            3 -> LogLevel.Debug
            else -> LogLevel.Verbose
        }

        return LogMessage(
            message = { "[$functionName] $message" },
            logLevel = level,
            className = fileName,
            moduleName = moduleName,
            throwable = null,
            threadName = Thread.currentThread().getName(),
            logTimestamp = Instant.now()
        )
    }

    /** Forwards native GenX JNI layer logs to LCC */
    @Suppress("Unused")
    @JvmStatic
    @JvmName("jniLog")
    fun jniLog(logLevel: Int, fileName: String, functionName: String, message: String) {
        // Static with a fixed JVM name and no Kotlin caller, so it is found by name. Renaming it
        // or changing its signature changes that lookup.
        val logMessage = createLogMessage(logLevel, "GenXJNI", functionName, message, fileName)
        LCCLog.log(logMessage)
    }

    /** Forwards native GenX core logs to LCC */
    @Suppress("Unused")
    @JvmStatic
    @JvmName("log")
    fun log(logLevel: Int, fileName: String, functionName: String, message: String) {
        val logMessage = createLogMessage(logLevel, "CoreGenX", functionName, message, fileName)
        LCCLog.log(logMessage)
    }

    /**
     * Read only on the Kotlin side. The setter never passes this flag to native code.
     */
    internal val isScanResponseLoggingEnabled: Boolean
        get() = config.isScanResponseLoggingEnabled

    private external fun nativeSetCoreGenXLogging(isEnabled: Boolean)
    private external fun nativeSetJNILogging(isEnabled: Boolean)
    private external fun nativeSetCoreGenXLogLevel(logLevel: Int)
}
