package app.util

/**
 * Renders a throwable's full stack trace (with causes) as text, for the Java suppliers that log it.
 */
object StackTraceFormatter {
    @JvmStatic
    fun stackTraceToString(throwable: Throwable): String = throwable.stackTraceToString()
}
