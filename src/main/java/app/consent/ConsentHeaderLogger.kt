package app.consent

import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import veltenor.charging.evrovex.logger.LoggingContext

/** Log message about a consent header; [id] selects which message is built. */
class ConsentHeaderLogger(val header: HeadlessConsentHeader, val id: Int) : (LoggingContext) -> String {
    /**
     * The context is unused. Any id other than 0 or 1 builds the BFF message.
     */
    override fun invoke(
        context: LoggingContext,
    ) = when (id) {
        0 -> "Bouncer is displaying ConsentFlow because of header status ${header.status}"
        1 -> "Recovered consent header from storage $header"
        else -> "Received consent from BFF: $header"
    }
}
