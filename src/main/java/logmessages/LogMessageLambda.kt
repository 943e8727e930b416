package logmessages

import veltenor.charging.evrovex.logger.LoggingContext

/**
 * A charging SDK log message block that the merged code shares; kind picks the text. Kind 12 is
 * the barcode camera's failure to bind its preview and analysis to the lifecycle owner (the
 * tree holds no text for it: the message says what failed).
 */
class LogMessageLambda(private val kind: Int) : (LoggingContext) -> String {
    override fun invoke(context: LoggingContext): String = when (kind) {
        12 -> "Binding the camera preview and image analysis to the lifecycle failed"
        else -> "Log message $kind of ${context.caller}"
    }
}
