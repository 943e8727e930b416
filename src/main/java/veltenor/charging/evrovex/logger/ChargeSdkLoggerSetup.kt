package veltenor.charging.evrovex.logger

import technology.veltenor.cat.loggerinterface.Logger

/**
 * Entry point to claim ownership of the logger.
 *
 * Note that you need [EvroVexSdkInternalLoggerApi] because this only exists for internal usage
 * in the SDK.
 */
@EvroVexSdkInternalLoggerApi
object ChargeSdkLoggerSetup {

    // Null indicates that no logger has been set.
    @EvroVexSdkInternalLoggerApi
    internal var catLogger: Logger? = null

    /**
     * Passing null stops output to the Logger; the listener is set separately and keeps receiving
     * calls.
     */
    fun setLogger(logger: Logger?) {
        catLogger = logger
    }

    /**
     * Receives the log information of every log call.
     */
    var listener: ((
        type: ChargeSdkLogType,
        level: Int,
        caller: String,
        message: String,
        throwable: Throwable?
    ) -> Unit)? = null
}
