/*
 * Wraps another sink and forwards a message only if its module name is in the list and its level's
 * raw value is at least the minimum's. The stop call is always passed through.
 */
package technology.cariad.cat.logger

internal class FilteringLogSink(
    val destinationSink: LogSink,
    val moduleNames: List<String>,
    val minimumLogLevel: LogLevel = LogLevel.VERBOSE,
) : LogSink {

    override fun print(logMessage: LogMessage) {
        // An empty module list drops every message.
        val belongsToTheSelectedModule = logMessage.moduleName.value in moduleNames
        val isAbovePriority = logMessage.logLevel.rawValue >= minimumLogLevel.rawValue

        if (belongsToTheSelectedModule && isAbovePriority) {
            destinationSink.print(logMessage)
        }
    }

    override fun stop() {
        destinationSink.stop()
    }
}
