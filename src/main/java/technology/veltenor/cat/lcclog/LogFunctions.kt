/*
 * Provides logging calls at five levels, each building a LogMessage from a module name, a level,
 * an unevaluated message lambda, an optional throwable, a shortened class name and the current
 * thread's name, then handing it to LCCLog.log. The extension functions on Any take the class name
 * from the receiver's runtime class. The top-level functions have no receiver, so they find the
 * calling class by walking the stack. The walk skips every frame whose class name ends with
 * LogFunctions or LogFunctionsKt, so these helpers must stay in this file for callers to be
 * reported rather than the logger itself. Result overloads pass result.exceptionOrNull(), so a
 * successful Result logs with no throwable.
 */
package technology.veltenor.cat.lcclog

import android.os.Build
import java.util.Optional
import java.util.stream.Stream

// region Logging functions for objects

fun Any.logDebug(
    moduleName: String,
    throwable: Throwable? = null,
    message: () -> String,
) {
    // The class name comes from the receiver's runtime class, not from the code making the call,
    // so foo.logDebug(...) inside class A reports foo's class, not A. No stack walk is done here,
    // which keeps extension calls cheaper than the top-level ones.
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Debug,
        message = message,
        throwable = throwable,
        correctedClassFromThisDoNotUse(),
        Thread.currentThread().name
    )
    LCCLog.log(
        message = logMessage
    )
}

fun Any.logError(
    moduleName: String,
    throwable: Throwable? = null,
    message: () -> String,
) {
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Error,
        message = message,
        throwable = throwable,
        correctedClassFromThisDoNotUse(),
        Thread.currentThread().name
    )

    LCCLog.log(
        message = logMessage
    )
}

fun Any.logInfo(
    moduleName: String,
    throwable: Throwable? = null,
    message: () -> String,
) {
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Info,
        message = message,
        throwable = throwable,
        correctedClassFromThisDoNotUse(),
        Thread.currentThread().name
    )

    LCCLog.log(
        message = logMessage
    )
}

fun Any.logVerbose(
    moduleName: String,
    throwable: Throwable? = null,
    message: () -> String,
) {
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Verbose,
        message = message,
        throwable = throwable,
        correctedClassFromThisDoNotUse(),
        Thread.currentThread().name
    )

    LCCLog.log(
        message = logMessage
    )
}

fun Any.logWarn(
    moduleName: String,
    throwable: Throwable? = null,
    message: () -> String,
) {
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Warn,
        message = message,
        throwable = throwable,
        correctedClassFromThisDoNotUse(),
        Thread.currentThread().name
    )

    LCCLog.log(
        message = logMessage
    )
}
/**
 * Only the failure of the Result reaches the log: Result.success(5) gives a null throwable, while
 * Result.failure(e) attaches e; the success value itself is never logged.
 */
fun <T> Any.logDebug(
    moduleName: String,
    result: Result<T>,
    message: () -> String,
) {
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Debug,
        message = message,
        throwable = result.exceptionOrNull(),
        correctedClassFromThisDoNotUse(),
        Thread.currentThread().name
    )
    LCCLog.log(
        message = logMessage
    )
}

fun <T> Any.logError(
    moduleName: String,
    result: Result<T>,
    message: () -> String,
) {
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Error,
        message = message,
        throwable = result.exceptionOrNull(),
        correctedClassFromThisDoNotUse(),
        Thread.currentThread().name
    )
    LCCLog.log(
        message = logMessage
    )
}

fun <T> Any.logInfo(
    moduleName: String,
    result: Result<T>,
    message: () -> String,
) {
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Info,
        message = message,
        throwable = result.exceptionOrNull(),
        correctedClassFromThisDoNotUse(),
        Thread.currentThread().name
    )
    LCCLog.log(
        message = logMessage
    )
}

fun <T> Any.logVerbose(
    moduleName: String,
    result: Result<T>,
    message: () -> String,
) {
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Verbose,
        message = message,
        throwable = result.exceptionOrNull(),
        correctedClassFromThisDoNotUse(),
        Thread.currentThread().name
    )

    LCCLog.log(
        message = logMessage
    )
}

fun <T> Any.logWarn(
    moduleName: String,
    result: Result<T>,
    message: () -> String,
) {
    // Unlike the other Result extensions, which build the message inline, this one delegates to
    // the throwable-taking logWarn overload with the Result's exception, or null on success.
    logWarn(
        moduleName = moduleName,
        throwable = result.exceptionOrNull(),
        message = message
    )
}

// endregion

// region Logging functions for top level scopes

fun logDebug(
    moduleName: String,
    throwable: Throwable? = null,
    message: () -> String,
) {
    // One Thread object supplies both the stack used to find the caller's class and the thread
    // name, so the two describe the same thread.
    val currentThread = Thread.currentThread()
    val className = correctedClassNameFromStackWalkerOrStackTraceDoNotUse(currentThread)
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Debug,
        message = message,
        throwable = throwable,
        className = className,
        threadName = currentThread.name
    )
    LCCLog.log(
        message = logMessage
    )
}

fun logError(
    moduleName: String,
    throwable: Throwable? = null,
    message: () -> String,
) {
    val currentThread = Thread.currentThread()
    val className = correctedClassNameFromStackWalkerOrStackTraceDoNotUse(currentThread)
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Error,
        message = message,
        throwable = throwable,
        className = className,
        threadName = currentThread.name
    )

    LCCLog.log(
        message = logMessage
    )
}

fun logInfo(
    moduleName: String,
    throwable: Throwable? = null,
    message: () -> String,
) {
    val currentThread = Thread.currentThread()
    val className = correctedClassNameFromStackWalkerOrStackTraceDoNotUse(currentThread)
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Info,
        message = message,
        throwable = throwable,
        className = className,
        threadName = currentThread.name
    )

    LCCLog.log(
        message = logMessage
    )
}

fun logVerbose(
    moduleName: String,
    throwable: Throwable? = null,
    message: () -> String,
) {
    val currentThread = Thread.currentThread()
    val className = correctedClassNameFromStackWalkerOrStackTraceDoNotUse(currentThread)
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Verbose,
        message = message,
        throwable = throwable,
        className = className,
        threadName = currentThread.name
    )

    LCCLog.log(
        message = logMessage
    )
}

fun logWarn(
    moduleName: String,
    throwable: Throwable? = null,
    message: () -> String,
) {
    val currentThread = Thread.currentThread()
    val className = correctedClassNameFromStackWalkerOrStackTraceDoNotUse(currentThread)
    val logMessage = LogMessage(
        moduleName = moduleName,
        logLevel = LogLevel.Warn,
        message = message,
        throwable = throwable,
        className = className,
        threadName = currentThread.name
    )

    LCCLog.log(
        message = logMessage
    )
}
/**
 * Delegating adds one more frame from this file to the stack, but the stack filter drops every
 * LogFunctionsKt frame, so the reported class is still the code that called this overload.
 */
fun <T> logDebug(
    moduleName: String,
    result: Result<T>,
    message: () -> String,
) {
    logDebug(
        moduleName = moduleName,
        throwable = result.exceptionOrNull(),
        message = message
    )
}

fun <T> logError(
    moduleName: String,
    result: Result<T>,
    message: () -> String,
) {
    logError(
        moduleName = moduleName,
        throwable = result.exceptionOrNull(),
        message = message
    )
}

fun <T> logInfo(
    moduleName: String,
    result: Result<T>,
    message: () -> String,
) {
    logInfo(
        moduleName = moduleName,
        throwable = result.exceptionOrNull(),
        message = message
    )
}

fun <T> logVerbose(
    moduleName: String,
    result: Result<T>,
    message: () -> String,
) {
    logVerbose(
        moduleName = moduleName,
        throwable = result.exceptionOrNull(),
        message = message
    )
}

fun <T> logWarn(
    moduleName: String,
    result: Result<T>,
    message: () -> String,
) {
    logWarn(
        moduleName = moduleName,
        throwable = result.exceptionOrNull(),
        message = message
    )
}

// endregion

// region Extensions helper functions

@PublishedApi
internal fun Any.correctedClassFromThisDoNotUse(): String {
    // java.name is the binary name, so nested and anonymous classes arrive as e.g.
    // com.x.Outer$Inner$1 and need the shortening below.
    val fullClassName = this::class.java.name
    return correctedClassNameDoNotUse(fullClassName)
}

@PublishedApi
internal fun correctedClassNameDoNotUse(className: String): String {
    // Trace for com.x.MainActivity$onCreate$1: splitting on dots leaves MainActivity$onCreate$1,
    // the numeric part 1 is dropped, giving MainActivity$onCreate. For com.x.UtilsKt there is no
    // $, and the final step strips the Kt suffix to give Utils.
    var simpleClassName = className.split(".").last()
    if (simpleClassName.contains("$")) {
        // Drop purely numeric parts such as anonymous class indices
        val lastPart = simpleClassName.split("$")
            .asSequence()
            .filter { it.isNotNumeric() }
            .joinToString("$")
        // Only purely numeric segments vanish; named inner classes keep their $-joined path, so
        // Outer$Inner stays as is.
        simpleClassName = lastPart
    }

    // removeSuffix only acts on a trailing Kt, so a class such as KtHelper keeps its name.
    return simpleClassName.removeSuffix("Kt")
}

/**
 * A segment counts as numeric only if it parses as an Int, so a digit string too large for Int is
 * kept as if it were a name.
 */
@PublishedApi
internal fun String.isNotNumeric(): Boolean = toIntOrNull() == null

// endregion

// region Stack frame navigation helper functions

@PublishedApi
internal fun Stream<*>.findFirstFrameAfterLogFunctions(): Optional<String> =
    (this as Stream<StackWalker.StackFrame>)
        .dropWhile { it.className.endsWith("LogFunctions") || it.className.endsWith("LogFunctionsKt") }
        .findFirst()
        .map { correctedClassNameDoNotUse(it.className) }

/**
 * Tries StackWalker first, then falls back to Thread.stackTrace; both paths drop frames belonging
 * to this file and shorten the first remaining class name with correctedClassNameDoNotUse.
 */
@PublishedApi
internal fun correctedClassNameFromStackWalkerOrStackTraceDoNotUse(currentThread: Thread): String {
    // The walk starts at this function's own frame, whose class is LogFunctionsKt, so it is
    // dropped along with the log functions above it; orElseGet turning an empty Optional into null
    // is what lets the stack-trace path run when no outside frame is found.
    val walkerClassName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // StackWalker is only used from API level 34 on
        // 1. Drop frames coming from LogFunctions / LogFunctionsKt
        // 2. Take the first result and convert to simple class name
        StackWalker.getInstance().walk { stream -> stream.findFirstFrameAfterLogFunctions() }.orElseGet { null }
    } else {
        null
    }
    // A non-null name here is final; the stack-trace path below only runs before API 34 or when
    // the walk found nothing.
    if (walkerClassName != null) {
        return walkerClassName
    }

    // Otherwise (Android 13 and earlier, or no frame found above) walk the stackTrace.
    // 1. Drop frames starting with java.lang.Thread.getStackTrace
    // 2. Drop frames coming from LogFunctions / LogFunctionsKt
    // 3. Take the first result and convert to simple class name
    return correctedClassNameDoNotUse(
        currentThread.stackTrace
            .dropWhile {
                // Thread.getStackTrace starts with its own frames, such as getThreadStackTrace and
                // getStackTrace, before reaching this file, so those are dropped first; if every
                // frame matched, first() throws NoSuchElementException instead of returning a
                // name.
                it.methodName.startsWith("getStackTrace") || it.methodName.startsWith("getThreadStackTrace") || it.className.endsWith("LogFunctions") || it.className.endsWith("LogFunctionsKt")
            }
            .first()
            .className
    )
}

// endregion
