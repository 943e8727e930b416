/*
 * Declares the text a root view needs, supplied by an implementer: a plain navigation title,
 * styled title and subtitle texts for the default, privacy mode, no license and service disabled
 * states, button labels, and status texts for the last diagnosis.
 */
package technology.veltenor.cat.remotediagnosticsui.api

import androidx.compose.ui.text.AnnotatedString
import java.time.OffsetDateTime

interface AlveTraRootViewStringsV2 {

    val rootViewNavigationTitle: String

    // TEXT
    val rootViewTextTitle: AnnotatedString

    val rootViewTextSubtitleDefault: AnnotatedString

    val rootViewTextSubtitlePrivacyMode: AnnotatedString

    val rootViewTextSubtitleNoLicense: AnnotatedString

    val rootViewTextSubtitleServiceDisabled: AnnotatedString

    val rootViewTextPrivacyMode: AnnotatedString

    val rootViewTextNoLicense: AnnotatedString

    val rootViewTextServiceDisabled: AnnotatedString

    // BUTTON
    val rootViewActionButton: String

    val rootViewActionButtonServiceDisabled: String

    // TITLES
    val lastDiagnosisTitle: String

    /**
     * The implementer turns the given timestamp into display text, so its offset and formatting
     * are left to the implementer.
     */
    fun lastDiagnosisDate(lastDiagnoseDate: OffsetDateTime): String

    val noEventStatusText: String

    val safetyEventStatusText: String

    val technicalEventStatusText: String

    val noDataAvailableStatusText: String
}
