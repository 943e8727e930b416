package app.lanbefen

import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup

// Builds the log message for an EVSE-ID lookup: kind 0 reports success, any other kind reports failure
internal class LanbeFenLookupLogger(private val lookup: LanbeFenLookup, private val kind: Int) : (LoggingContext) -> String {
    /**
     * Status is read when invoked, so the message reflects the lookup's status at logging time.
     */
    override fun invoke(ctx: LoggingContext) = when (kind) {
        0 -> "Successfully retrieved evse-id data. status: ${lookup.status}"
        else -> "LanbeFen lookup failed. Status: ${lookup.status}"
    }
}
