/*
 * Captures what printStackTrace writes, causes and suppressed exceptions included, and returns it
 * as one string.
 */
package technology.veltenor.cat.lcclog

import java.io.PrintWriter
import java.io.StringWriter

public fun Throwable.logMessage(): String {
    val stringWriter = StringWriter(256)
    val printWriter = PrintWriter(stringWriter, false)
    printStackTrace(printWriter)
    printWriter.flush()
    return stringWriter.toString()
}
