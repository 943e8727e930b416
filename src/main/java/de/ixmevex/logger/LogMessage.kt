package de.ixmevex.logger

import android.util.Log

/**
 * One log event as handed to the sinks. The message is a lambda, evaluated only when a sink reads
 * [logMessage].
 */
class LogMessage(
    val moduleName: L.ModuleName,
    val logLevel: LogLevel,
    val throwable: Throwable?,
    val sensitivityFlag: Int,
    val message: () -> Any?,
    val className: String,
    val lineNumber: Int,
    val threadName: String,
    val millisTimestamp: Long = System.currentTimeMillis(),
) {

    /**
     * For example, module "Main", class "Foo", line 12 and thread "main" give
     * "[Main] Foo:12 (main)".
     */
    val tag: String
        get() = "[${moduleName.value}] $className:$lineNumber ($threadName)"

    /**
     * The message text, followed by the throwable's message and stack trace when there is one.
     */
    val logMessage: String
        get() {
            val text = with(L) { message.toStringSafe() }
            val error = throwable ?: return text
            val prefix = if (text.isNotBlank()) "$text\n" else ""
            return prefix + "Message: ${error.localizedMessage}\nStacktrace: ${Log.getStackTraceString(error)}"
        }
}
