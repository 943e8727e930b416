package technology.veltenor.cat.logger

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import technology.cariad.cat.logger.LogExceptionsExecutor
import technology.cariad.cat.logger.LogLevel
import technology.cariad.cat.logger.LogMessage
import technology.cariad.cat.logger.LogSink
import technology.cariad.cat.logger.MODULE

/**
 * Process-wide CAT logging entry point. Each call captures the caller's class, line and thread,
 * builds a [LogMessage] and hands printing to [logService], so sinks never run on the caller's
 * thread and the message lambda is only evaluated by the sinks.
 */
object L {

    /**
     * Used when a message is logged without a module name.
     */
    @JvmStatic
    val DEFAULT_MODULE: ModuleName = ModuleName("Main")

    /**
     * Registered sinks; iteration works on a snapshot, so sinks may be added or removed while a
     * message is printed.
     */
    internal val sinks: MutableSet<LogSink> = CopyOnWriteArraySet()

    /**
     * One thread, so messages reach the sinks in the order they were logged.
     */
    internal var logService: ExecutorService = LogExceptionsExecutor("L")

    /**
     * Adds [sink]; a sink equal to one already registered is not added twice.
     */
    internal fun addSink(sink: LogSink) {
        if (sinks.add(sink)) {
            v(MODULE) { "addSink(): Added new sink (${sink::class.java.simpleName})" }
        }
    }

    /**
     * Removes [sink] and stops it.
     */
    internal fun removeSink(sink: LogSink) {
        if (sinks.remove(sink)) {
            v(MODULE) { "removeSink(): Removing sink (${sink::class.java.simpleName})" }
            sink.stop()
        }
    }

    /**
     * Replaces all registered sinks by [sinkList]; the replaced ones are stopped.
     */
    internal fun setup(sinkList: List<LogSink>) {
        val oldSinks = sinks.toList()
        sinks.clear()
        sinks.addAll(sinkList)
        oldSinks.filterNot { it in sinkList }.forEach { it.stop() }
        v(MODULE) {
            "setup(): Log setup completed (" + sinks.size + " sinks: " +
                sinks.joinToString { it::class.java.simpleName } + ")"
        }
    }

    // region VERBOSE

    @JvmStatic
    fun v(message: () -> Any?) {
        log(DEFAULT_MODULE, LogLevel.VERBOSE, null, false, message)
    }

    @JvmStatic
    fun v(moduleName: ModuleName, message: () -> Any?) {
        log(moduleName, LogLevel.VERBOSE, null, false, message)
    }

    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?, message: () -> Any?) {
        log(moduleName, LogLevel.VERBOSE, throwable, false, message)
    }

    @JvmStatic
    fun v(moduleName: ModuleName, containsSensitiveInformation: Boolean, message: () -> Any?) {
        log(moduleName, LogLevel.VERBOSE, null, containsSensitiveInformation, message)
    }

    @JvmStatic
    fun v(
        moduleName: ModuleName,
        throwable: Throwable?,
        containsSensitiveInformation: Boolean,
        message: () -> Any?,
    ) {
        log(moduleName, LogLevel.VERBOSE, throwable, containsSensitiveInformation, message)
    }

    /**
     * A failed [result] contributes its exception; a successful one logs the message alone.
     */
    fun v(moduleName: ModuleName, result: Result<*>, message: () -> Any?) {
        log(moduleName, LogLevel.VERBOSE, result.exceptionOrNull(), false, message)
    }

    fun v(
        moduleName: ModuleName,
        result: Result<*>,
        containsSensitiveInformation: Boolean,
        message: () -> Any?,
    ) {
        log(moduleName, LogLevel.VERBOSE, result.exceptionOrNull(), containsSensitiveInformation, message)
    }

    // endregion

    // region DEBUG

    @JvmStatic
    fun d(message: () -> Any?) {
        log(DEFAULT_MODULE, LogLevel.DEBUG, null, false, message)
    }

    @JvmStatic
    fun d(moduleName: ModuleName, message: () -> Any?) {
        log(moduleName, LogLevel.DEBUG, null, false, message)
    }

    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?, message: () -> Any?) {
        log(moduleName, LogLevel.DEBUG, throwable, false, message)
    }

    @JvmStatic
    fun d(moduleName: ModuleName, containsSensitiveInformation: Boolean, message: () -> Any?) {
        log(moduleName, LogLevel.DEBUG, null, containsSensitiveInformation, message)
    }

    @JvmStatic
    fun d(
        moduleName: ModuleName,
        throwable: Throwable?,
        containsSensitiveInformation: Boolean,
        message: () -> Any?,
    ) {
        log(moduleName, LogLevel.DEBUG, throwable, containsSensitiveInformation, message)
    }

    /**
     * A failed [result] contributes its exception; a successful one logs the message alone.
     */
    fun d(moduleName: ModuleName, result: Result<*>, message: () -> Any?) {
        log(moduleName, LogLevel.DEBUG, result.exceptionOrNull(), false, message)
    }

    fun d(
        moduleName: ModuleName,
        result: Result<*>,
        containsSensitiveInformation: Boolean,
        message: () -> Any?,
    ) {
        log(moduleName, LogLevel.DEBUG, result.exceptionOrNull(), containsSensitiveInformation, message)
    }

    // endregion

    // region INFO

    @JvmStatic
    fun i(message: () -> Any?) {
        log(DEFAULT_MODULE, LogLevel.INFO, null, false, message)
    }

    @JvmStatic
    fun i(moduleName: ModuleName, message: () -> Any?) {
        log(moduleName, LogLevel.INFO, null, false, message)
    }

    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?, message: () -> Any?) {
        log(moduleName, LogLevel.INFO, throwable, false, message)
    }

    @JvmStatic
    fun i(moduleName: ModuleName, containsSensitiveInformation: Boolean, message: () -> Any?) {
        log(moduleName, LogLevel.INFO, null, containsSensitiveInformation, message)
    }

    @JvmStatic
    fun i(
        moduleName: ModuleName,
        throwable: Throwable?,
        containsSensitiveInformation: Boolean,
        message: () -> Any?,
    ) {
        log(moduleName, LogLevel.INFO, throwable, containsSensitiveInformation, message)
    }

    /**
     * A failed [result] contributes its exception; a successful one logs the message alone.
     */
    fun i(moduleName: ModuleName, result: Result<*>, message: () -> Any?) {
        log(moduleName, LogLevel.INFO, result.exceptionOrNull(), false, message)
    }

    fun i(
        moduleName: ModuleName,
        result: Result<*>,
        containsSensitiveInformation: Boolean,
        message: () -> Any?,
    ) {
        log(moduleName, LogLevel.INFO, result.exceptionOrNull(), containsSensitiveInformation, message)
    }

    // endregion

    // region WARN

    @JvmStatic
    fun w(message: () -> Any?) {
        log(DEFAULT_MODULE, LogLevel.WARN, null, false, message)
    }

    @JvmStatic
    fun w(moduleName: ModuleName, message: () -> Any?) {
        log(moduleName, LogLevel.WARN, null, false, message)
    }

    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?, message: () -> Any?) {
        log(moduleName, LogLevel.WARN, throwable, false, message)
    }

    @JvmStatic
    fun w(moduleName: ModuleName, containsSensitiveInformation: Boolean, message: () -> Any?) {
        log(moduleName, LogLevel.WARN, null, containsSensitiveInformation, message)
    }

    @JvmStatic
    fun w(
        moduleName: ModuleName,
        throwable: Throwable?,
        containsSensitiveInformation: Boolean,
        message: () -> Any?,
    ) {
        log(moduleName, LogLevel.WARN, throwable, containsSensitiveInformation, message)
    }

    /**
     * A failed [result] contributes its exception; a successful one logs the message alone.
     */
    fun w(moduleName: ModuleName, result: Result<*>, message: () -> Any?) {
        log(moduleName, LogLevel.WARN, result.exceptionOrNull(), false, message)
    }

    fun w(
        moduleName: ModuleName,
        result: Result<*>,
        containsSensitiveInformation: Boolean,
        message: () -> Any?,
    ) {
        log(moduleName, LogLevel.WARN, result.exceptionOrNull(), containsSensitiveInformation, message)
    }

    // endregion

    // region ERROR

    @JvmStatic
    fun e(message: () -> Any?) {
        log(DEFAULT_MODULE, LogLevel.ERROR, null, false, message)
    }

    @JvmStatic
    fun e(moduleName: ModuleName, message: () -> Any?) {
        log(moduleName, LogLevel.ERROR, null, false, message)
    }

    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?, message: () -> Any?) {
        log(moduleName, LogLevel.ERROR, throwable, false, message)
    }

    @JvmStatic
    fun e(moduleName: ModuleName, containsSensitiveInformation: Boolean, message: () -> Any?) {
        log(moduleName, LogLevel.ERROR, null, containsSensitiveInformation, message)
    }

    @JvmStatic
    fun e(
        moduleName: ModuleName,
        throwable: Throwable?,
        containsSensitiveInformation: Boolean,
        message: () -> Any?,
    ) {
        log(moduleName, LogLevel.ERROR, throwable, containsSensitiveInformation, message)
    }

    /**
     * A failed [result] contributes its exception; a successful one logs the message alone.
     */
    fun e(moduleName: ModuleName, result: Result<*>, message: () -> Any?) {
        log(moduleName, LogLevel.ERROR, result.exceptionOrNull(), false, message)
    }

    fun e(
        moduleName: ModuleName,
        result: Result<*>,
        containsSensitiveInformation: Boolean,
        message: () -> Any?,
    ) {
        log(moduleName, LogLevel.ERROR, result.exceptionOrNull(), containsSensitiveInformation, message)
    }

    // endregion

    private fun log(
        moduleName: ModuleName,
        logLevel: LogLevel,
        throwable: Throwable?,
        containsSensitiveInformation: Boolean,
        message: () -> Any?,
    ) {
        val caller = callerFrame()
        val logMessage = LogMessage(
            moduleName = moduleName,
            logLevel = logLevel,
            message = message,
            className = caller?.className?.substringAfterLast('.')?.substringBefore('$') ?: "",
            lineNumber = caller?.lineNumber ?: -1,
            threadName = Thread.currentThread().name,
            throwable = throwable,
            containsSensitiveInformation = containsSensitiveInformation,
        )
        logService.submit { sinks.forEach { sink -> sink.print(logMessage) } }
    }

    /**
     * The first stack frame outside this object (and its lambdas) is the code that logged.
     */
    private fun callerFrame(): StackTraceElement? {
        val loggerClassName = L::class.java.name
        return Throwable().stackTrace.firstOrNull {
            it.className != loggerClassName && !it.className.startsWith("$loggerClassName$")
        }
    }

    /**
     * Turns a message lambda into text without letting an Exception escape; null becomes "".
     */
    internal fun toStringSafe(message: () -> Any?): String {
        return try {
            message()?.toString() ?: ""
        } catch (e: Exception) {
            "Log message invocation failed: $e"
        }
    }

    /**
     * A message lambda as a type, so it can be passed around and invoked later.
     */
    interface Message : () -> Any?

    /**
     * Names the module a message comes from; module names with the same text are equal.
     */
    data class ModuleName(val value: String)
}
