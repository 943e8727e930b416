/*
 * Groups the styled error-screen texts as AnnotatedString values, so they can carry spans and
 * styles.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.api

import androidx.compose.ui.text.AnnotatedString

/**
 * Only the phone number and email address are nullable, so code that reads them must handle their
 * absence; every other text is required at construction.
 */
data class RtsErrorStrings(
    val rtsErrorTitle: AnnotatedString,
    val rtsCapabilityNotSupportedErrorSubtitle: AnnotatedString,
    val rtsGeneralErrorSubtitle: AnnotatedString,
    val rtsTryAgainErrorButton: AnnotatedString,
    val rtsGeneralErrorButton: AnnotatedString,
    val rtsCopyErrorIdentifier: AnnotatedString,
    val rtsErrorPhoneNumber: AnnotatedString?,
    val rtsErrorEmailAddress: AnnotatedString?
)
