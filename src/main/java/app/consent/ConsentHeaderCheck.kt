/*
 * Checks a consent header and a consented flag, logs a Kitten warning for each reason found, and
 * returns true when either holds. Both warnings can fire on one call.
 */
package app.consent

import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import veltenor.charging.evrovex.common.presentation.consent.presentation.bouncer.ConsentBouncerViewModel
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import messages.LogMessageBuilder

class ConsentHeaderCheck(
    val viewModel: ConsentBouncerViewModel,
) : suspend (HeadlessConsentHeader, Boolean) -> Boolean {

    /**
     * Decides whether the consent bouncer is shown.
     *
     * @return true if the header status requires consent or [isConsented] is set.
     */
    override suspend fun invoke(
        header: HeadlessConsentHeader,
        isConsented: Boolean
    ): Boolean {

        // Only REQUIRED_WITH_GRACE_PERIOD and REQUIRED_IMMEDIATELY count as required; any other
        // status maps to false.
        val consentRequired = when (header.status) {
            HeadlessConsentHeader.Status.REQUIRED_WITH_GRACE_PERIOD,
            HeadlessConsentHeader.Status.REQUIRED_IMMEDIATELY -> true
            else -> false
        }

        if (consentRequired) {
            // Log tag is the simple class name without a "Kt" suffix.
            val name = ConsentBouncerViewModel::class.java.name
            // For a name such as a.b.ConsentBouncerViewModel$Inner this yields
            // ConsentBouncerViewModel; the full name is used only if the result is empty.
            val tag = name.substringBefore('$').substringAfterLast('.')
            // ConsentHeaderLogger with id 0 builds the message that names the header status, so
            // the log shows which status triggered the bouncer.
            log(
                if (tag.isNotEmpty()) tag.removeSuffix("Kt") else name,
                ChargeSdkLogType.Kitten,
                Level.Warn,
                null,
                false,
                ConsentHeaderLogger(header, 0),
            )
        }

        if (isConsented) {
            val name = ConsentBouncerViewModel::class.java.name
            val tag = name.substringBefore('$').substringAfterLast('.')
            // The consented case logs with the same tag and level, but its message comes from
            // LogMessageBuilder(13).
            log(
                if (tag.isNotEmpty()) tag.removeSuffix("Kt") else name,
                ChargeSdkLogType.Kitten,
                Level.Warn,
                null,
                false,
                LogMessageBuilder(13),
            )
        }

        // isConsented alone gives true even when the status needs no consent.
        return consentRequired || isConsented
    }
}
