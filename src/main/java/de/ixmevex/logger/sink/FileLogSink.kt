/*
 * Appends formatted log lines to a UTF-8 text file whose name is built from a prefix and a
 * timestamp. All writes run on a one-thread pool. print and mark only format the text and queue
 * the work. logMessage runs on the pool: it reopens a fresh file when the writer is missing or the
 * file has been deleted, and it closes the file after any write failure. openLogFile, closeFile,
 * logMessage and stop share the object's lock, so stop cannot close the writer in the middle of a
 * write. After stop the pool is shut down and later messages are dropped.
 */
package de.ixmevex.logger.sink

import android.util.Log
import de.ixmevex.logger.LogMessage
import de.ixmevex.logger.LogSink
import de.ixmevex.logger.PrintOnExceptionThreadPoolExecutor
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.IOException
import java.io.PrintWriter
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class FileLogSink @Throws(IOException::class) constructor(
    val pathToLogDirectory: String,
    val filePrefix: String
) : LogSink {

    var logFile: File? = null
    var printWriter: PrintWriter? = null
    /**
     * True when createNewFile made the file, and false when a file with that name already existed
     * and is being appended to.
     */
    var isNewLogFile: Boolean = false
    val logService: PrintOnExceptionThreadPoolExecutor = PrintOnExceptionThreadPoolExecutor()

    init {
        openLogFile(filePrefix)
    }

    @Synchronized
    @Throws(IOException::class)
    fun openLogFile(fileName: String) {
        // If an overriding createLogFile returns null, the writer stays null, so every message
        // tries to reopen the file and writes nothing.
        createLogFile(fileName)?.apply {
            this@FileLogSink.logFile = this
            if (!parentFile.isDirectory && !parentFile.mkdirs()) {
                throw IOException("Could not create directory for log files")
            }
            isNewLogFile = createNewFile()
            this@FileLogSink.printWriter = createPrintWriter(this)
        }
    }

    @Synchronized
    fun closeFile() {
        printWriter?.flush()
        printWriter?.close()
        printWriter = null
        logFile = null
    }

    open fun createFileName(fileName: String): String {
        // Produces a name such as prefix_yyyyMMdd-HHmmss.txt. The timestamp has one-second
        // resolution, so a reopen within the same second appends to the same file.
        val timestamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        return "$fileName" + "_" + timestamp + ".txt"
    }

    open fun createLogFile(fileName: String): File? =
        File(pathToLogDirectory, createFileName(fileName))

    @Throws(FileNotFoundException::class, UnsupportedEncodingException::class)
    open fun createPrintWriter(logFile: File): PrintWriter? =
        PrintWriter(OutputStreamWriter(FileOutputStream(logFile, true), "UTF-8"))

    @Synchronized
    fun logMessage(message: String) {
        // A task that starts after stop returns here without writing.
        if (logService.isShutdown) return
        try {
            if (printWriter == null || logFile == null || !logFile!!.exists()) {
                closeFile()
                openLogFile(filePrefix)
            }
            printWriter?.println(message)
            printWriter?.flush()
        } catch (e: Exception) {
            // Permission errors are not reported to the Android log. Every failure still closes
            // the file, and the next message opens a new one.
            if (e.message?.contains("EACCES") == false && e.message?.contains("Permission denied") == false) {
                Log.e(
                    "FileLogSink",
                    "logMessage(): Exception while trying to log message $message. -> Close file.",
                    e,
                )
            }
            closeFile()
        }
    }

    fun mark(marker: String?) {
        if (!logService.isShutdown) {
            try {
                logService.submit {
                    logMessage(
                        """
                        |
                        |$marker
                        |
                        """.trimMargin(),
                    )
                }
            } catch (e: Exception) {
                Log.e(
                    "FileLogSink",
                    "mark(): Already stopped. -> Unable to mark file with $marker.",
                    e,
                )
            }
        }
    }

    override fun print(logMessage: LogMessage) {
        val message: String = formatLogMessage(Date(logMessage.millisTimestamp), logMessage.logLevel, logMessage.tag, logMessage.logMessage)
        if (!logService.isShutdown) {
            try {
                logService.submit { this.logMessage(message) }
            } catch (e: Exception) {
                Log.e(
                    "FileLogSink",
                    "mark(): Already stopped. -> Unable to log message ${logMessage.logMessage}.",
                    e,
                )
            }
        }
    }

    @Synchronized
    override fun stop() {
        closeFile()
        logService.shutdownNow()
    }
}
