/*
 * Carries one log event: level, lazily built text, optional throwable, and caller class and thread
 * names. Loggers take tag as the prefix and messageWithStackTraceIfAvailable as the body, which
 * runs the text lambda on each read.
 */
package technology.veltenor.cat.lcclog

import java.time.Instant

/**
 * Keeps the generated copy() public although the constructor is internal.
 */
@ExposedCopyVisibility
data class LogMessage internal constructor(
    val moduleName: String,
    val logLevel: LogLevel,
    val message: () -> String,
    val throwable: Throwable?,
    val className: String,
    val threadName: String,
    val logTimestamp: Instant = Instant.now(),
) {

    val messageWithStackTraceIfAvailable: String
        get() {
            // This message will either
            // - Return message with StackTrace of Throwable
            // - Return message of Exception when message() fails

            val message = try {
                this.message()
            } catch (exception: Exception) {
                // If the lambda throws, its exception takes the text's place and any attached
                // throwable is left out.
                return "Failed to print log message from '${this.className}'\nMessage: ${exception.localizedMessage}\nStackTrace:${exception.logMessage()}"
            }

            return if (this.throwable != null) {
                "$message\nMessage: ${this.throwable.localizedMessage}\nStackTrace:${this.throwable.logMessage()}"
            } else {
                message
            }
        }

    val tag get() = "[$moduleName] $className ($threadName)"

    /**
     * Calls message() directly, so an exception from the lambda propagates here.
     */
    override fun toString() =
        "LogMessage(moduleName='$moduleName', logLevel=$logLevel, message=${message()}, throwable=$throwable, className='$className', threadName='$threadName', logTimestamp=$logTimestamp)"
}
