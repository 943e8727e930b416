/*
 * Sends a clicked link to one of three optional callbacks by its scheme, host and path, and logs a
 * warning when no rule and callback match.
 */
package veltenor.charging.evrovex.common.presentation.utils

import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.logger.tag
import java.net.URI

object LinkChecker {
    fun handleLinkClicked(
        uriString: String,
        tariffId: String? = null,
        goToDownloadPdf: ((String) -> Unit)? = null,
        goToInAppWebsiteUseCase: ((String) -> Unit)? = null,
        gotoExternalWebsiteUseCase: ((String) -> Unit)? = null,
    ) {
        // URI throws URISyntaxException on malformed text, and nothing here catches it.
        val uri = URI(uriString)
        // When both web callbacks are given, the in-app one wins and the external one is skipped.
        if (uri.scheme.isLink() && goToInAppWebsiteUseCase != null) {
            goToInAppWebsiteUseCase.invoke(uriString)
        } else if (uri.scheme.isLink() && gotoExternalWebsiteUseCase != null) {
            gotoExternalWebsiteUseCase.invoke(uriString)
        } else if (uri.scheme.isCharging() &&
            uri.host.isPdf() &&
            uri.path.isTariffDetails() &&
            tariffId != null &&
            goToDownloadPdf != null
        ) {
            goToDownloadPdf.invoke(tariffId)
        } else {
            // This is also reached when a link matches but its callback or tariffId is null.
            log(tag(), ChargeSdkLogType.Kitten, Level.Warn) {
                "Not supported link: $uriString"
            }
        }
    }
}

private fun String.isTariffDetails() = this == "/tariffdetails"

private fun String.isPdf() = this == "pdf"

private fun String.isCharging() = this == "charging"

/**
 * Matching is case-sensitive, so "HTTPS" falls through to the warning.
 */
private fun String.isLink() = this == "http" || this == "https"
