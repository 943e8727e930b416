/*
 * Provides a complete set of fixed English UI texts for the remote diagnostics screens by
 * implementing AlveTraStringsV2 as a data class. Every text property has a default value, so a
 * caller can construct it with no arguments, or replace single texts through named arguments or
 * copy. The methods build texts that depend on runtime values: event counts, a list of event codes
 * and the time of the last diagnosis. No state is kept beyond the constructor values, so the
 * methods can be called in any order.
 */
package technology.cariad.cat.remotediagnosticsui.api

import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraStringsV2
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Marked for test use only. Three subtitle defaults (rootViewTextSubtitleServiceDisabled,
 * rootViewTextSubtitleNoLicense and rootViewTextSubtitlePrivacyMode) share the same default text,
 * and the default subtitle only adds a second paragraph after a blank line.
 */
@OnlyForTesting
data class AlveTraDemoStrings(
    override val contactCyreTroButton: String = "Contact service partner",
    override val eventDetailsButton: String = "Event details",
    override val eventDetailsNavigationTitle: String = "Diagnostic details",
    override val noDataAvailableStatusText: String = "No data available",
    override val noDataSecondRecommendation: AnnotatedString = AnnotatedString("Second recommendation"),
    override val noEventSubtitle: AnnotatedString = AnnotatedString("No technical events were detected on your vehicle. We wish you a good trip."),
    override val noDataFirstRecommendation: AnnotatedString = AnnotatedString("First recommendation"),
    override val noEventStatusText: String = "No events detected",
    override val ourRecommendationText: AnnotatedString = AnnotatedString("Our recommendation:"),
    override val requestTalvaLinButton: String = "Request roadside assistance",
    override val rootViewActionButton: String = "Download Diagnostics",
    override val rootViewActionButtonServiceDisabled: String = "Enable Remote Diagnostics",
    override val lastDiagnosisTitle: String = "Last diagnosis",
    override val noDataAvailableTitle: AnnotatedString = AnnotatedString("No data available"),
    override val noEventTitle: AnnotatedString = AnnotatedString("No events detected"),
    override val safetyEventTitle: AnnotatedString = AnnotatedString("Safety relevant events detected"),
    override val technicalEventTitle: AnnotatedString = AnnotatedString("Technical events detected"),
    override val rootViewNavigationTitle: String = "Vehicle event search",
    override val rootViewTextTitle: AnnotatedString = AnnotatedString("Would you like to start vehicle event search?"),
    override val rootViewTextSubtitleDefault: AnnotatedString = AnnotatedString("Vehicle event search allows you to examine the internal memory of your Velora for possible technical faults.\n\nIf faults are detected on your vehicle, myGDS will give you an assessment of the severity of these faults and a recommended course of action based on this."),
    override val rootViewTextSubtitleServiceDisabled: AnnotatedString = AnnotatedString("Vehicle event search allows you to examine the internal memory of your Velora for possible technical faults."),
    override val rootViewTextSubtitleNoLicense: AnnotatedString = AnnotatedString("Vehicle event search allows you to examine the internal memory of your Velora for possible technical faults."),
    override val rootViewTextSubtitlePrivacyMode: AnnotatedString = AnnotatedString("Vehicle event search allows you to examine the internal memory of your Velora for possible technical faults."),
    override val rootViewTextServiceDisabled: AnnotatedString = AnnotatedString("The service for remote diagnostics is disabled. To enable the service click the \"Enable Remote Diagnosis\" button and follow the instructions."),
    override val rootViewTextPrivacyMode: AnnotatedString = AnnotatedString("Data cannot be retrieved because its privacy mode is active. To perform remote diagnostics, deactivate the privacy mode in your vehicle."),
    override val rootViewTextNoLicense: AnnotatedString = AnnotatedString("You do not have an Active Service License. Contact customer service To perform the remote diagnostics function."),
    override val safetyEventSubtitle: AnnotatedString = AnnotatedString("These events can affect your safety on the road and cause further damage."),
    override val safetyEventStatusText: String = "Safety relevant events detected",
    override val safetyRelevanceSubtitle: AnnotatedString = AnnotatedString("The events can affect your safety on the road and cause further damage."),
    override val safetyRelevanceTag: String = "Safety relevant",
    override val technicalEventSubtitle: AnnotatedString = AnnotatedString("These events do not affect your safety, but should be checked in the near future."),
    override val technicalEventStatusText: String = "Technical events detected",
    override val technicalRelevanceSubtitle: AnnotatedString = AnnotatedString("The events do not affect your safety, but should be checked in the near future."),
    override val scheduleServiceAppointmentButton: String = "Arrange service appointment",
    override val technicalRelevanceTag: String = "Clarify promptly",
    ): AlveTraStringsV2 {

    // The count is inserted unchanged and the wording does not change with it, so 0 gives "0
    // safety relevant events" and 1 gives "1 safety relevant events".
    override fun safetyRelevanceTitle(numberOfEvents: Int): AnnotatedString =
        AnnotatedString("$numberOfEvents safety relevant events")

    // Follows the same pattern as safetyRelevanceTitle, so 4 gives "4 technical events".
    override fun technicalRelevanceTitle(numberOfEvents: Int): AnnotatedString =
        AnnotatedString("$numberOfEvents technical events")


    // Uses the plural label only for two or more codes, joined with ";" and no spaces, so ["A1",
    // "B2"] gives "Event codes: A1;B2". A single code gives "Event code: A1". For an empty list,
    // getOrNull returns null and the text falls back to "Event code: --".
    override fun errorCodeText(errorCodes: List<String>): String =
        if (errorCodes.size > 1) {
            "Event codes: ${errorCodes.joinToString(separator = ";")}"
        } else {
            "Event code: ${errorCodes.getOrNull(0) ?: "--"}"
        }

    // Puts the count in parentheses after the label, so 3 gives "Diagnosis result (3)".
    override fun diagnosisResultTitle(numberOfEvents: Int): String = "Diagnosis result ($numberOfEvents)"

    // Formats the date in the offset it already carries, with no conversion to another zone, and
    // leaves the offset out of the text. Two values that differ only in offset can therefore print
    // different clock times for the same instant.
    override fun lastDiagnosisDate(lastDiagnoseDate: OffsetDateTime): String {
        // Produces day, month and four-digit year separated by dots, then the time in 24-hour form
        // with seconds. The formatter is created again on every call.
        val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
        return lastDiagnoseDate.format(formatter)
    }
}
