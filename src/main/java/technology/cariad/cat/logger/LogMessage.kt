/*
 * Carries one log entry whose message is a lambda, evaluated only when text is needed, and derives
 * the tag and display text that sinks print. Equality and hashing cover every field and compare
 * the message by its evaluated string from L.toStringSafe rather than by lambda identity. As a
 * result, two lambdas that produce the same text count as equal. Each call to equals, hashCode,
 * toString or logMessage runs the lambda again.
 */
package technology.cariad.cat.logger

import android.util.Log
import technology.veltenor.cat.logger.L

class LogMessage @JvmOverloads internal constructor(
    val moduleName: L.ModuleName,
    val logLevel: LogLevel,
    val message: () -> Any?,
    val className: String,
    val lineNumber: Int,
    val threadName: String,
    val throwable: Throwable? = null,
    val containsSensitiveInformation: Boolean = false,
    val millisTimestamp: Long = System.currentTimeMillis()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogMessage) return false

        if (moduleName != other.moduleName) return false
        if (logLevel != other.logLevel) return false
        if (throwable != other.throwable) return false
        if (containsSensitiveInformation != other.containsSensitiveInformation) return false
        if (className != other.className) return false
        if (lineNumber != other.lineNumber) return false
        if (threadName != other.threadName) return false
        if (millisTimestamp != other.millisTimestamp) return false
        // Compared last, so the message lambdas run only when every cheaper field already matches.
        L.toStringSafe(message).also { thisMessage ->
            L.toStringSafe(other.message).also { otherMessage ->
                if (thisMessage != otherMessage) return false
            }
        }
        return true
    }

    val tag: String
        get() = "[${moduleName.value}] $className:$lineNumber ($threadName)"

    val logMessage: String
        get() = L.toStringSafe(message).let { cleanedMessage ->
            throwable?.let {
                val exceptionMessage = it.localizedMessage
                val exceptionTrace = Log.getStackTraceString(it)
                // A blank message drops the newline, so the output starts at the Message line. For
                // example, "boom" with an exception gives "boom\nMessage: …\nStacktrace: …".
                var fullMessage = cleanedMessage + if (cleanedMessage.isNotBlank()) "\n" else ""
                fullMessage += "Message: $exceptionMessage"
                fullMessage += "\nStacktrace: $exceptionTrace"
                fullMessage
            }
                ?: cleanedMessage

        }

    override fun hashCode(): Int {
        var result = moduleName.hashCode()
        result = 31 * result + logLevel.hashCode()
        result = 31 * result + (throwable?.hashCode() ?: 0)
        result = 31 * result + containsSensitiveInformation.hashCode()
        result = 31 * result + className.hashCode()
        result = 31 * result + lineNumber
        result = 31 * result + threadName.hashCode()
        result = 31 * result + millisTimestamp.hashCode()
        // Hashes the evaluated text to stay consistent with equals, so equal messages from
        // distinct lambdas hash alike.
        result = 31 * result + L.toStringSafe(message).hashCode()
        return result
    }

    override fun toString(): String {
        return "LogMessage(" +
                "millisTimestamp=$millisTimestamp, " +
                "moduleName=$moduleName, " +
                "logLevel=$logLevel, " +
                "throwable=$throwable, " +
                "containsSensitiveInformation=$containsSensitiveInformation, " +
                "message=${L.toStringSafe(message)}, " +
                "className='$className', " +
                "lineNumber=$lineNumber, " +
                "threadName='$threadName')"
    }
}
