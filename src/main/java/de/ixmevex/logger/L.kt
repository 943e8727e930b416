package de.ixmevex.logger

import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService

/**
 * Process-wide logging entry point. Every public overload captures the caller's class, line and
 * thread, then forwards to one internal function per level. That function builds a LogMessage and
 * hands printing to logService, so sinks never run on the caller's thread.
 */
object L {
    /**
     * Sensitivity values are bit flags and combine with `or`. For example,
     * SENSITIVITY_FLAG_SECURITY or SENSITIVITY_FLAG_LOCATION is 0b11. SENSITIVITY_FLAG_NONE is
     * zero and always passes the sensitivity check in matchesSetSensitivityFlag.
     */
    const val SENSITIVITY_FLAG_NONE = 0b0
    const val SENSITIVITY_FLAG_SECURITY = 0b1
    const val SENSITIVITY_FLAG_LOCATION = 0b10

    /**
     * The internal level functions use this module when no module name is given. ModuleName
     * compares by value, so a ModuleName("Main") built elsewhere equals this one.
     */
    @JvmStatic
    val DEFAULT_MODULE: ModuleName = ModuleName("Main")
    /**
     * A sink equal to one already present is not added a second time. Iteration works on a
     * snapshot, so adding or removing sinks while a message is printed neither throws nor changes
     * the set that message is printed to.
     */
    private val sinks: CopyOnWriteArraySet<LogSink> = CopyOnWriteArraySet()

    /**
     * Every accepted message is submitted to this executor, and sinks are called on its thread
     * rather than the caller's. log reads this field at submission time, so replacing it affects
     * only messages submitted after the change.
     */
    @JvmStatic
    @Suppress("ObjectPropertyName")
    internal var logService: ExecutorService = PrintOnExceptionThreadPoolExecutor(1, 1, "L")

    /**
     * These are the sensitivity bits that are allowed through. The default is zero, so any message
     * carrying a nonzero flag is dropped until the matching bits are set here. With the default 0,
     * a message flagged 0b01 gives 0 and 0b01 = 0, which is not 0b01, so it is dropped.
     */
    @JvmStatic
    var sensitivityLogFlag: Int = 0

    /**
     * This master switch is checked in log, after the per-level switch has already passed, so both
     * must be true. It is read when the message is submitted, so turning it off does not withdraw
     * messages that are already queued.
     */
    @JvmStatic
    var isLoggingEnabled: Boolean = true
    /**
     * Each per-level switch is checked before a LogMessage is built. The caller still evaluates
     * generateLogInformation first, so a disabled level still costs one stack capture per call.
     */
    @JvmStatic
    var isVerboseLoggingEnabled: Boolean = true
    @JvmStatic
    var isDebugLoggingEnabled: Boolean = true
    @JvmStatic
    var isInfoLoggingEnabled: Boolean = true
    @JvmStatic
    var isWarnLoggingEnabled: Boolean = true
    @JvmStatic
    var isErrorLoggingEnabled: Boolean = true

    /**
     * Adds a [LogSink] to the Logger class
     *
     * @param sink defines a LogSink that should be added to the Logger mechanism
     */
    @JvmStatic
    fun addSink(sink: LogSink) {
        // add returns false when an equal sink is already registered, and then nothing is logged.
        // The verbose line is printed later to whichever sinks are registered when the task runs,
        // so the newly added sink normally receives its own "Added sink" entry.
        if (sinks.add(sink)) {
            // The public overload called here takes its caller frame from addSink, so this entry
            // is attributed to class "L".
            v(MODULE) { "Added sink: $sink" }
        }
    }

    /**
     * Removes a [LogSink] from the Logger class
     *
     * @param sink defines a LogSink that should be removed from the Logger mechanism
     */
    @JvmStatic
    fun removeSink(sink: LogSink) {
        // remove returns false when the sink was not registered, and then nothing is logged. Each
        // queued task reads the sink set only when it runs. So the removed sink receives neither
        // this line nor any message that was still waiting in logService.
        if (sinks.remove(sink)) {
            v(MODULE) { "Removed sink: $sink" }
        }
    }

    /**
     * Replaces all registered [LogSink]s of the Logger class
     *
     * @param sinkList defines list of LogSink that should be added to the Logger mechanism
     */
    @JvmStatic
    fun setup(sinkList: List<LogSink>) {
        // The new list also receives messages logged before setup that have not been printed yet,
        // because printToSinks reads the sink set when each task runs. Duplicates in sinkList
        // collapse into one entry. An empty list leaves no sinks, and printToSinks then drops
        // every message.
        sinks.clear()
        sinks.addAll(sinkList)
        // This confirmation is queued after addAll, so it goes to the new sinks.
        v(MODULE) { "Logger setup finished" }
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param message your message for the log entry
     */
    @JvmStatic
    fun d(message: String?) {
        // Every public overload calls generateLogInformation directly as an argument, so the
        // overload sits at stack index 1 and its caller at index 2. Moving that call into another
        // helper would shift the frames and attribute entries to this object instead of the
        // caller.
        d(logInformation = generateLogInformation(), message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param message your message for the log entry
     */
    @JvmStatic
    fun e(message: String?) {
        e(logInformation = generateLogInformation(), message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param message your message for the log entry
     */
    @JvmStatic
    fun i(message: String?) {
        i(logInformation = generateLogInformation(), message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param message your message for the log entry
     */
    @JvmStatic
    fun v(message: String?) {
        v(logInformation = generateLogInformation(), message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param message your message for the log entry
     */
    @JvmStatic
    fun w(message: String?) {
        w(logInformation = generateLogInformation(), message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(message: String?, arg: Any?) {
        // A null arg is formatted as the text "null". For example, "id=%s" with null prints
        // "id=null".
        d(logInformation = generateLogInformation(), message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(message: String?, arg: Any?) {
        e(logInformation = generateLogInformation(), message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(message: String?, arg: Any?) {
        i(logInformation = generateLogInformation(), message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(message: String?, arg: Any?) {
        v(logInformation = generateLogInformation(), message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(message: String?, arg: Any?) {
        w(logInformation = generateLogInformation(), message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(message: String?, vararg args: Any?) {
        // Formatting happens only when at least one argument is passed. With none, the pattern is
        // printed as it is, so "100%" stays "100%".
        d(logInformation = generateLogInformation(), message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        e(logInformation = generateLogInformation(), message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(message: String?, vararg args: Any?) {
        i(logInformation = generateLogInformation(), message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(message: String?, vararg args: Any?) {
        v(logInformation = generateLogInformation(), message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(message: String?, vararg args: Any?) {
        w(logInformation = generateLogInformation(), message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun d(throwable: Throwable?) {
        // A throwable-only entry carries an empty message text. A null throwable still produces an
        // entry, with empty text and no throwable.
        d(logInformation = generateLogInformation(), throwable = throwable, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun e(throwable: Throwable?) {
        e(logInformation = generateLogInformation(), throwable = throwable, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun i(throwable: Throwable?) {
        i(logInformation = generateLogInformation(), throwable = throwable, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun v(throwable: Throwable?) {
        v(logInformation = generateLogInformation(), throwable = throwable, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun w(throwable: Throwable?) {
        w(logInformation = generateLogInformation(), throwable = throwable, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.DEBUG] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun d(throwable: Throwable?, message: String?) {
        d(logInformation = generateLogInformation(), throwable = throwable, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.ERROR] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun e(throwable: Throwable?, message: String?) {
        e(logInformation = generateLogInformation(), throwable = throwable, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.INFO] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun i(throwable: Throwable?, message: String?) {
        i(logInformation = generateLogInformation(), throwable = throwable, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun v(throwable: Throwable?, message: String?) {
        v(logInformation = generateLogInformation(), throwable = throwable, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.WARN] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun w(throwable: Throwable?, message: String?) {
        w(logInformation = generateLogInformation(), throwable = throwable, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.DEBUG] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(throwable: Throwable?, message: String?, arg: Any?) {
        d(logInformation = generateLogInformation(), throwable = throwable, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.ERROR] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(throwable: Throwable?, message: String?, arg: Any?) {
        e(logInformation = generateLogInformation(), throwable = throwable, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.INFO] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(throwable: Throwable?, message: String?, arg: Any?) {
        i(logInformation = generateLogInformation(), throwable = throwable, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(throwable: Throwable?, message: String?, arg: Any?) {
        v(logInformation = generateLogInformation(), throwable = throwable, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.WARN] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(throwable: Throwable?, message: String?, arg: Any?) {
        w(logInformation = generateLogInformation(), throwable = throwable, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.DEBUG] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(throwable: Throwable?, message: String?, vararg args: Any?) {
        d(logInformation = generateLogInformation(), throwable = throwable, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.ERROR] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(throwable: Throwable?, message: String?, vararg args: Any?) {
        e(logInformation = generateLogInformation(), throwable = throwable, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.INFO] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(throwable: Throwable?, message: String?, vararg args: Any?) {
        i(logInformation = generateLogInformation(), throwable = throwable, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(throwable: Throwable?, message: String?, vararg args: Any?) {
        v(logInformation = generateLogInformation(), throwable = throwable, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.WARN] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(throwable: Throwable?, message: String?, vararg args: Any?) {
        w(logInformation = generateLogInformation(), throwable = throwable, message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun d(sensitivityFlag: Int, message: String?) {
        // Unless sensitivityFlag is SENSITIVITY_FLAG_NONE, the entry is printed only when every
        // bit of it is also set in sensitivityLogFlag. Example: sensitivityLogFlag 0b01 with flag
        // 0b11 gives 0b01 and 0b11 = 0b01, which is not 0b11, so it is dropped.
        d(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun e(sensitivityFlag: Int, message: String?) {
        e(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun i(sensitivityFlag: Int, message: String?) {
        i(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun v(sensitivityFlag: Int, message: String?) {
        v(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun w(sensitivityFlag: Int, message: String?) {
        w(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(sensitivityFlag: Int, message: String?, arg: Any?) {
        d(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(sensitivityFlag: Int, message: String?, arg: Any?) {
        e(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(sensitivityFlag: Int, message: String?, arg: Any?) {
        i(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(sensitivityFlag: Int, message: String?, arg: Any?) {
        v(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(sensitivityFlag: Int, message: String?, arg: Any?) {
        w(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(sensitivityFlag: Int, message: String?, vararg args: Any?) {
        d(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(sensitivityFlag: Int, message: String?, vararg args: Any?) {
        e(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(sensitivityFlag: Int, message: String?, vararg args: Any?) {
        i(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(sensitivityFlag: Int, message: String?, vararg args: Any?) {
        v(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(sensitivityFlag: Int, message: String?, vararg args: Any?) {
        w(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun d(sensitivityFlag: Int, throwable: Throwable?) {
        d(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun e(sensitivityFlag: Int, throwable: Throwable?) {
        e(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun i(sensitivityFlag: Int, throwable: Throwable?) {
        i(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun v(sensitivityFlag: Int, throwable: Throwable?) {
        v(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun w(sensitivityFlag: Int, throwable: Throwable?) {
        w(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.DEBUG] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun d(throwable: Throwable?, sensitivityFlag: Int, message: String?) {
        d(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.ERROR] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun e(throwable: Throwable?, sensitivityFlag: Int, message: String?) {
        e(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.INFO] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun i(throwable: Throwable?, sensitivityFlag: Int, message: String?) {
        i(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun v(throwable: Throwable?, sensitivityFlag: Int, message: String?) {
        v(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.WARN] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun w(throwable: Throwable?, sensitivityFlag: Int, message: String?) {
        w(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.DEBUG] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(throwable: Throwable?, sensitivityFlag: Int, message: String?, arg: Any?) {
        d(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.ERROR] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(throwable: Throwable?, sensitivityFlag: Int, message: String?, arg: Any?) {
        e(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.INFO] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(throwable: Throwable?, sensitivityFlag: Int, message: String?, arg: Any?) {
        i(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(throwable: Throwable?, sensitivityFlag: Int, message: String?, arg: Any?) {
        v(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.WARN] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(throwable: Throwable?, sensitivityFlag: Int, message: String?, arg: Any?) {
        w(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.DEBUG] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(throwable: Throwable?, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        d(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.ERROR] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(throwable: Throwable?, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        e(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.INFO] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(throwable: Throwable?, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        i(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(throwable: Throwable?, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        v(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.WARN] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(throwable: Throwable?, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        w(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs a [message] lambda as a [LogLevel.DEBUG] log event.
     *
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun d(message: () -> Any?) {
        // This object never invokes the lambda itself; it travels inside the LogMessage to the
        // sinks, which run on logService. Captured variables are therefore read at print time, not
        // at call time. A message rejected by a level switch, isLoggingEnabled or the sensitivity
        // check never reaches a sink, so its lambda is never handed on for evaluation.
        d(logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.ERROR] log event.
     *
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun e(message: () -> Any?) {
        e(logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.INFO] log event.
     *
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun i(message: () -> Any?) {
        i(logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.VERBOSE] log event.
     *
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun v(message: () -> Any?) {
        v(logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.WARN] log event.
     *
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun w(message: () -> Any?) {
        w(logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun d(message: Message) {
        // Message is itself a () -> String?, so it follows the same path as a lambda. Its pattern
        // is formatted only when the Message is invoked.
        d(logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun e(message: Message) {
        e(logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun i(message: Message) {
        i(logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun v(message: Message) {
        v(logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun w(message: Message) {
        w(logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param throwable your exception for the log entry
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun d(throwable: Throwable?, message: () -> Any?) {
        // A non-null throwable is attached alongside the lambda message. Neither is turned into
        // text before the task runs on logService.
        d(logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param throwable your exception for the log entry
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun e(throwable: Throwable?, message: () -> Any?) {
        e(logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param throwable your exception for the log entry
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun i(throwable: Throwable?, message: () -> Any?) {
        i(logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param throwable your exception for the log entry
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun v(throwable: Throwable?, message: () -> Any?) {
        v(logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param throwable your exception for the log entry
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun w(throwable: Throwable?, message: () -> Any?) {
        w(logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun d(throwable: Throwable?, message: Message) {
        d(logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun e(throwable: Throwable?, message: Message) {
        e(logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun i(throwable: Throwable?, message: Message) {
        i(logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun v(throwable: Throwable?, message: Message) {
        v(logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun w(throwable: Throwable?, message: Message) {
        w(logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.DEBUG] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun d(sensitivityFlag: Int, message: () -> Any?) {
        // The flag is checked at submission, before the message lambda could be evaluated. A
        // rejected message therefore costs no formatting.
        d(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.ERROR] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun e(sensitivityFlag: Int, message: () -> Any?) {
        e(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.INFO] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun i(sensitivityFlag: Int, message: () -> Any?) {
        i(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.VERBOSE] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun v(sensitivityFlag: Int, message: () -> Any?) {
        v(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.WARN] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun w(sensitivityFlag: Int, message: () -> Any?) {
        w(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun d(sensitivityFlag: Int, message: Message) {
        d(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun e(sensitivityFlag: Int, message: Message) {
        e(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun i(sensitivityFlag: Int, message: Message) {
        i(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun v(sensitivityFlag: Int, message: Message) {
        v(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun w(sensitivityFlag: Int, message: Message) {
        w(logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     */
    @JvmStatic
    fun d(throwable: Throwable?, sensitivityFlag: Int) {
        d(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     */
    @JvmStatic
    fun e(throwable: Throwable?, sensitivityFlag: Int) {
        e(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     */
    @JvmStatic
    fun i(throwable: Throwable?, sensitivityFlag: Int) {
        i(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     */
    @JvmStatic
    fun v(throwable: Throwable?, sensitivityFlag: Int) {
        v(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     */
    @JvmStatic
    fun w(throwable: Throwable?, sensitivityFlag: Int) {
        w(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = { "" })
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun d(throwable: Throwable?, sensitivityFlag: Int, message: () -> Any?) {
        d(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun e(throwable: Throwable?, sensitivityFlag: Int, message: () -> Any?) {
        e(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun i(throwable: Throwable?, sensitivityFlag: Int, message: () -> Any?) {
        i(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun v(throwable: Throwable?, sensitivityFlag: Int, message: () -> Any?) {
        v(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun w(throwable: Throwable?, sensitivityFlag: Int, message: () -> Any?) {
        w(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun d(throwable: Throwable?, sensitivityFlag: Int, message: Message) {
        d(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun e(throwable: Throwable?, sensitivityFlag: Int, message: Message) {
        e(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun i(throwable: Throwable?, sensitivityFlag: Int, message: Message) {
        i(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun v(throwable: Throwable?, sensitivityFlag: Int, message: Message) {
        v(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun w(throwable: Throwable?, sensitivityFlag: Int, message: Message) {
        w(logInformation = generateLogInformation(), throwable = throwable, sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     */
    @JvmStatic
    fun d(moduleName: ModuleName, message: String?) {
        // The given module replaces DEFAULT_MODULE. Apart from that, the call behaves like the
        // matching overload without a module name.
        d(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     */
    @JvmStatic
    fun e(moduleName: ModuleName, message: String?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     */
    @JvmStatic
    fun i(moduleName: ModuleName, message: String?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     */
    @JvmStatic
    fun v(moduleName: ModuleName, message: String?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     */
    @JvmStatic
    fun w(moduleName: ModuleName, message: String?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(moduleName: ModuleName, message: String?, arg: Any?) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(moduleName: ModuleName, message: String?, arg: Any?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(moduleName: ModuleName, message: String?, arg: Any?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(moduleName: ModuleName, message: String?, arg: Any?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(moduleName: ModuleName, message: String?, arg: Any?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(moduleName: ModuleName, message: String?, vararg args: Any?) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(moduleName: ModuleName, message: String?, vararg args: Any?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(moduleName: ModuleName, message: String?, vararg args: Any?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(moduleName: ModuleName, message: String?, vararg args: Any?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(moduleName: ModuleName, message: String?, vararg args: Any?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = { "" })
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?, message: String?) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?, message: String?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?, message: String?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?, message: String?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     */
    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?, message: String?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?, message: String?, arg: Any?) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?, message: String?, arg: Any?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?, message: String?, arg: Any?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?, message: String?, arg: Any?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?, message: String?, arg: Any?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message, arg))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?, message: String?, vararg args: Any?) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?, message: String?, vararg args: Any?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?, message: String?, vararg args: Any?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?, message: String?, vararg args: Any?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace and [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?, message: String?, vararg args: Any?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun d(moduleName: ModuleName, sensitivityFlag: Int, message: String?) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun e(moduleName: ModuleName, sensitivityFlag: Int, message: String?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun i(moduleName: ModuleName, sensitivityFlag: Int, message: String?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun v(moduleName: ModuleName, sensitivityFlag: Int, message: String?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun w(moduleName: ModuleName, sensitivityFlag: Int, message: String?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(moduleName: ModuleName, sensitivityFlag: Int, message: String?, arg: Any?) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(moduleName: ModuleName, sensitivityFlag: Int, message: String?, arg: Any?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(moduleName: ModuleName, sensitivityFlag: Int, message: String?, arg: Any?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(moduleName: ModuleName, sensitivityFlag: Int, message: String?, arg: Any?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(moduleName: ModuleName, sensitivityFlag: Int, message: String?, arg: Any?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(moduleName: ModuleName, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(moduleName: ModuleName, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(moduleName: ModuleName, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(moduleName: ModuleName, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(moduleName: ModuleName, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = msg(message, *args))
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun d(moduleName: ModuleName, sensitivityFlag: Int, throwable: Throwable?) {
        // These positional arguments rely on the internal parameter order: moduleName,
        // logInformation, throwable, sensitivityFlag, message. The trailing lambda binds to
        // message.
        d(moduleName, generateLogInformation(), throwable, sensitivityFlag) { "" }
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun e(moduleName: ModuleName, sensitivityFlag: Int, throwable: Throwable?) {
        e(moduleName, generateLogInformation(), throwable, sensitivityFlag) { "" }
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun i(moduleName: ModuleName, sensitivityFlag: Int, throwable: Throwable?) {
        i(moduleName, generateLogInformation(), throwable, sensitivityFlag) { "" }
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun v(moduleName: ModuleName, sensitivityFlag: Int, throwable: Throwable?) {
        v(moduleName, generateLogInformation(), throwable, sensitivityFlag) { "" }
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param throwable your exception for the log entry
     */
    @JvmStatic
    fun w(moduleName: ModuleName, sensitivityFlag: Int, throwable: Throwable?) {
        w(moduleName, generateLogInformation(), throwable, sensitivityFlag) { "" }
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?) {
        // Here the fifth positional argument, the Message from msg, binds to the internal message
        // parameter.
        d(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?) {
        e(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?) {
        i(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?) {
        v(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     */
    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?) {
        w(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message))
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?, arg: Any?) {
        d(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?, arg: Any?) {
        e(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?, arg: Any?) {
        i(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?, arg: Any?) {
        v(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param arg formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?, arg: Any?) {
        w(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message, arg))
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        d(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        e(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        i(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        v(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message, *args))
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message your message for the log entry
     * @param args formatted as a [String] and replacing the placeholders in your message
     */
    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: String?, vararg args: Any?) {
        w(moduleName, generateLogInformation(), throwable, sensitivityFlag, msg(message, *args))
    }

    /**
     * Logs a [message] lambda as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun d(moduleName: ModuleName, message: () -> Any?) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun e(moduleName: ModuleName, message: () -> Any?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun i(moduleName: ModuleName, message: () -> Any?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun v(moduleName: ModuleName, message: () -> Any?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun w(moduleName: ModuleName, message: () -> Any?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun d(moduleName: ModuleName, message: Message) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun e(moduleName: ModuleName, message: Message) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun i(moduleName: ModuleName, message: Message) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun v(moduleName: ModuleName, message: Message) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun w(moduleName: ModuleName, message: Message) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?, message: () -> Any?) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?, message: () -> Any?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?, message: () -> Any?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?, message: () -> Any?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?, message: () -> Any?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?, message: Message) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?, message: Message) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?, message: Message) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?, message: Message) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs your [message] and [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?, message: Message) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), throwable = throwable, message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun d(moduleName: ModuleName, sensitivityFlag: Int, message: () -> Any?) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun e(moduleName: ModuleName, sensitivityFlag: Int, message: () -> Any?) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun i(moduleName: ModuleName, sensitivityFlag: Int, message: () -> Any?) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun v(moduleName: ModuleName, sensitivityFlag: Int, message: () -> Any?) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs a [message] lambda as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun w(moduleName: ModuleName, sensitivityFlag: Int, message: () -> Any?) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun d(moduleName: ModuleName, sensitivityFlag: Int, message: Message) {
        d(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun e(moduleName: ModuleName, sensitivityFlag: Int, message: Message) {
        e(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun i(moduleName: ModuleName, sensitivityFlag: Int, message: Message) {
        i(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun v(moduleName: ModuleName, sensitivityFlag: Int, message: Message) {
        v(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun w(moduleName: ModuleName, sensitivityFlag: Int, message: Message) {
        w(moduleName = moduleName, logInformation = generateLogInformation(), sensitivityFlag = sensitivityFlag, message = message)
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     */
    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int) {
        d(moduleName, generateLogInformation(), throwable, sensitivityFlag) { "" }
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     */
    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int) {
        e(moduleName, generateLogInformation(), throwable, sensitivityFlag) { "" }
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     */
    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int) {
        i(moduleName, generateLogInformation(), throwable, sensitivityFlag) { "" }
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     */
    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int) {
        v(moduleName, generateLogInformation(), throwable, sensitivityFlag) { "" }
    }

    /**
     * Logs your [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     */
    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int) {
        w(moduleName, generateLogInformation(), throwable, sensitivityFlag) { "" }
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: () -> Any?) {
        // The lambda is passed on unchanged as the fifth positional argument.
        d(moduleName, generateLogInformation(), throwable, sensitivityFlag, message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: () -> Any?) {
        e(moduleName, generateLogInformation(), throwable, sensitivityFlag, message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: () -> Any?) {
        i(moduleName, generateLogInformation(), throwable, sensitivityFlag, message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: () -> Any?) {
        v(moduleName, generateLogInformation(), throwable, sensitivityFlag, message)
    }

    /**
     * Logs a [message] lambda and [throwable] ([Throwable]) stacktrace as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a lambda returning your message for the log entry
     */
    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: () -> Any?) {
        w(moduleName, generateLogInformation(), throwable, sensitivityFlag, message)
    }

    /**
     * Logs your [message] as a [LogLevel.DEBUG] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun d(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: Message) {
        d(moduleName, generateLogInformation(), throwable, sensitivityFlag, message)
    }

    /**
     * Logs your [message] as a [LogLevel.ERROR] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun e(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: Message) {
        e(moduleName, generateLogInformation(), throwable, sensitivityFlag, message)
    }

    /**
     * Logs your [message] as a [LogLevel.INFO] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun i(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: Message) {
        i(moduleName, generateLogInformation(), throwable, sensitivityFlag, message)
    }

    /**
     * Logs your [message] as a [LogLevel.VERBOSE] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun v(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: Message) {
        v(moduleName, generateLogInformation(), throwable, sensitivityFlag, message)
    }

    /**
     * Logs your [message] as a [LogLevel.WARN] log event.
     *
     * @param moduleName a module name for Logger features
     * @param throwable your exception for the log entry
     * @param sensitivityFlag a list of bitwise flags
     * @param message a message wrapper for Logger features
     */
    @JvmStatic
    fun w(moduleName: ModuleName, throwable: Throwable?, sensitivityFlag: Int, message: Message) {
        w(moduleName, generateLogInformation(), throwable, sensitivityFlag, message)
    }

    /**
     * logInformation has no default because it must be computed in the public overload's frame for
     * the caller index to hold. The other defaults give module "Main", no throwable and
     * SENSITIVITY_FLAG_NONE.
     */
    internal fun d(
        moduleName: ModuleName = DEFAULT_MODULE,
        logInformation: LogInformation,
        throwable: Throwable? = null,
        sensitivityFlag: Int = SENSITIVITY_FLAG_NONE,
        message: () -> Any?,
    ) {
        // This check runs on the caller's thread before anything is allocated for the entry.
        if (isDebugLoggingEnabled) {
            log(
                LogMessage(
                    moduleName,
                    LogLevel.DEBUG,
                    throwable,
                    sensitivityFlag,
                    message,
                    logInformation.className,
                    logInformation.lineNumber,
                    logInformation.threadName
                )
            )
        }
    }

    /**
     * This is the same contract as d, gated by isErrorLoggingEnabled and tagged LogLevel.ERROR.
     */
    internal fun e(
        moduleName: ModuleName = DEFAULT_MODULE,
        logInformation: LogInformation,
        throwable: Throwable? = null,
        sensitivityFlag: Int = SENSITIVITY_FLAG_NONE,
        message: () -> Any?,
    ) {
        if (isErrorLoggingEnabled) {
            log(
                LogMessage(
                    moduleName,
                    LogLevel.ERROR,
                    throwable,
                    sensitivityFlag,
                    message,
                    logInformation.className,
                    logInformation.lineNumber,
                    logInformation.threadName
                )
            )
        }
    }

    /**
     * This is the same contract as d, gated by isInfoLoggingEnabled and tagged LogLevel.INFO.
     */
    internal fun i(
        moduleName: ModuleName = DEFAULT_MODULE,
        logInformation: LogInformation,
        throwable: Throwable? = null,
        sensitivityFlag: Int = SENSITIVITY_FLAG_NONE,
        message: () -> Any?,
    ) {
        if (isInfoLoggingEnabled) {
            log(
                LogMessage(
                    moduleName,
                    LogLevel.INFO,
                    throwable,
                    sensitivityFlag,
                    message,
                    logInformation.className,
                    logInformation.lineNumber,
                    logInformation.threadName
                )
            )
        }
    }

    /**
     * This is the same contract as d, gated by isVerboseLoggingEnabled and tagged
     * LogLevel.VERBOSE. addSink, removeSink and setup report through this level.
     */
    internal fun v(
        moduleName: ModuleName = DEFAULT_MODULE,
        logInformation: LogInformation,
        throwable: Throwable? = null,
        sensitivityFlag: Int = SENSITIVITY_FLAG_NONE,
        message: () -> Any?,
    ) {
        if (isVerboseLoggingEnabled) {
            log(
                LogMessage(
                    moduleName,
                    LogLevel.VERBOSE,
                    throwable,
                    sensitivityFlag,
                    message,
                    logInformation.className,
                    logInformation.lineNumber,
                    logInformation.threadName
                )
            )
        }
    }

    /**
     * This is the same contract as d, gated by isWarnLoggingEnabled and tagged LogLevel.WARN.
     * Format failures in msg are reported through this level.
     */
    internal fun w(
        moduleName: ModuleName = DEFAULT_MODULE,
        logInformation: LogInformation,
        throwable: Throwable? = null,
        sensitivityFlag: Int = SENSITIVITY_FLAG_NONE,
        message: () -> Any?,
    ) {
        if (isWarnLoggingEnabled) {
            log(
                LogMessage(
                    moduleName,
                    LogLevel.WARN,
                    throwable,
                    sensitivityFlag,
                    message,
                    logInformation.className,
                    logInformation.lineNumber,
                    logInformation.threadName
                )
            )
        }
    }

    // Index 2 of the synthetic stack trace is the caller of the public logging function
    internal fun generateLogInformation(): LogInformation {
        // The new Throwable records the current stack. Index 0 is this function, index 1 is the
        // public overload, and index 2 is the code that called it. With fewer than three frames,
        // the IllegalStateException propagates to the code that tried to log; it is not caught
        // here.
        val stackTrace = Throwable().stackTrace
            .takeIf { trace -> trace.size >= 3 }
            ?: throw IllegalStateException("Synthetic stacktrace didn't have enough elements. Are you using proguard?")

        // The package and anything from the first "$" on are dropped, so lambdas and nested
        // classes are reported under their outer class. Example:
        // "com.example.app.MainActivity$onCreate$1" becomes "MainActivity". A class with no
        // package, such as "Foo", stays "Foo".
        val className = stackTrace[2].className.split(".").last().substringBefore("$")
        // A StackTraceElement gives a negative line number when the information is unavailable,
        // and that value is passed on unchanged.
        val lineNumber = stackTrace[2].lineNumber
        // This reads the name of the thread that called the logger. The sinks later run on the
        // logService thread, so this value is the only record of where the call came from.
        val threadName = Thread.currentThread().name
        return LogInformation(
            className,
            lineNumber,
            threadName
        )
    }

    internal fun log(logMessage: LogMessage) {
        // The sensitivity check uses the flag values at submission time. Later changes to
        // isLoggingEnabled or sensitivityLogFlag do not affect messages already queued.
        if (isLoggingEnabled && matchesSetSensitivityFlag(logMessage.sensitivityFlag)) {
            // Run the prints on automatically managed thread standing in line
            logService.submit(Runnable { printToSinks(logMessage) })
        }
    }

    /**
     * SENSITIVITY_FLAG_NONE always matches. Any other flag matches only if all of its bits are set
     * in sensitivityLogFlag. Example: with sensitivityLogFlag 0b11, flag 0b10 gives 0b11 and 0b10
     * = 0b10, which matches. With sensitivityLogFlag 0b01, the same flag gives 0, which does not
     * match.
     */
    internal fun matchesSetSensitivityFlag(sensitivityFlag: Int) = sensitivityFlag == SENSITIVITY_FLAG_NONE || (
        sensitivityLogFlag and sensitivityFlag
        ) == sensitivityFlag

    /**
     * This runs on logService and reads the sink set when the task executes, not when the message
     * was logged.
     */
    internal fun printToSinks(logMessage: LogMessage) {
        // An empty set skips iteration, so with no sinks the message is dropped. An exception
        // thrown by one sink leaves forEach, so sinks later in the iteration do not print this
        // message. The exception then reaches the task run by logService.
        sinks.takeUnless { it.isEmpty() }
            ?.forEach { sink ->
                sink.print(logMessage)
            }
    }

    /**
     * This turns a message lambda into text without letting an Exception escape. An Error is not
     * caught.
     */
    internal fun (() -> Any?).toStringSafe(): String {
        val result = try {
            // A null result from the lambda, or from its toString, becomes an empty string below.
            invoke()?.toString()
        } catch (e: Exception) {
            // Returning from inside catch skips the null handling below. The caller receives this
            // fallback text, which includes the exception's toString.
            return "Log message invocation failed: $e"
        }
        // For example, a lambda returning null yields "", and one returning 42 yields "42".
        return result ?: ""
    }

    /**
     * Creates a [Message] that formats [message] with [arg] when it gets printed.
     */
    @JvmStatic
    fun msg(message: String?, arg: Any? = null): Message {
        // The pattern and argument are captured, and formatting happens on every invoke. The
        // result is not cached, so two sinks invoking the same Message format it twice.
        return object : Message() {
            override fun onPrintMessage(): String? {
                // A null or blank pattern is never formatted. Null becomes "", and a blank pattern
                // such as "   " is returned unchanged.
                if (message != null && !message.isBlank()) {
                    return try {
                        // Locale.US keeps the output independent of the device locale. For
                        // example, "%.2f" with 3.14159 gives "3.14", where a German default locale
                        // would give "3,14". A pattern such as "%s %s" with only one argument
                        // throws, and the catch below handles it.
                        message.format(Locale.US, arg ?: "null")
                    } catch (e: Exception) {
                        // The warning uses a plain lambda rather than msg, so a bad pattern cannot
                        // cause a second format failure. Its caller frame lies in a class nested
                        // in L, so after the "$" cut it is attributed to "L". It is queued behind
                        // the current task on logService.
                        w(MODULE, e) { "Failed to format log message: $message" }
                        // The raw pattern is returned so the entry still shows the text the caller
                        // wrote.
                        message
                    }
                }
                // This is reached only for a null or blank pattern.
                return message ?: ""
            }
        }
    }

    /**
     * Creates a [Message] that formats [message] with [args] when it gets printed.
     */
    @JvmStatic
    fun msg(message: String?, vararg args: Any?): Message {
        // This works like the single-argument msg, except that formatting also requires at least
        // one argument.
        return object : Message() {
            override fun onPrintMessage(): String? {
                // With no arguments the pattern is returned as it is, so a literal "%" in a plain
                // message never reaches format. For example, "50% done" with no args prints "50%
                // done".
                if (message != null && !message.isBlank() && args.isNotEmpty()) {
                    val printableArgs = args.map { it ?: "null" }
                    return try {
                        // The arguments are passed as given, with Locale.US. For example, "%d/%d"
                        // with 3 and 4 gives "3/4", while an argument that does not fit its
                        // placeholder throws and is caught below.
                        message.format(Locale.US, *args)
                    } catch (e: Exception) {
                        // As in the single-argument msg, the warning is a plain lambda, attributed
                        // to "L", and queued behind the current task.
                        w(MODULE, e) { "Failed to format log message: $message" }
                        message
                    }
                }
                // A null pattern becomes "". A blank pattern, or a pattern with an empty args
                // array, is returned unchanged.
                return message ?: ""
            }
        }
    }

    /**
     * Message implements () -> String? so it can be passed wherever a message lambda is accepted.
     * invoke delegates to onPrintMessage, so subclasses decide the text at print time.
     */
    abstract class Message : () -> String? {
        override fun invoke(): String? {
            return onPrintMessage()
        }

        /**
         * This is called on every invoke, on whichever thread invokes the Message, which is
         * logService for messages that reach the sinks.
         */
        abstract fun onPrintMessage(): String?
    }

    /**
     * Equality and hashCode come from value, so module names with the same text are
     * interchangeable.
     */
    data class ModuleName(val value: String)

    /**
     * This is a snapshot taken on the caller's thread by generateLogInformation. Its fields are
     * copied into the LogMessage before the message is queued.
     */
    data class LogInformation(
        val className: String,
        val lineNumber: Int,
        val threadName: String
    )
}
