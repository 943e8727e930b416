/*
 * Supplies every label, title and message that a remote-diagnostics UI reads through
 * AlveTraStringsV2. Most properties are resolved once, while the object is constructed, through
 * the injected StringProvider. Where the interface asks for styled text, they are wrapped in
 * AnnotatedString. Some properties hold fixed English literals instead of resources, so they do
 * not follow the app's language. The functions build text that depends on their input: an event
 * count, a list of error codes or the diagnosis timestamp. Because the properties are computed
 * only at construction, a locale change afterwards is only reflected by creating a new instance.
 */
package com.daldazo.cat.alvetra.ui.api

import androidx.compose.ui.text.AnnotatedString
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraStringsV2

class CatAlveTraStrings(private val stringProvider: StringProvider) : AlveTraStringsV2 {

    /**
     * Resolved eagerly in the constructor, so StringProvider must be usable when this class is
     * created.
     */
    override val rootViewActionButton: String =
        stringProvider.string(R.string.rvd_vehicle_diagnostics_start_button)

    override val requestTalvaLinButton: String =
        stringProvider.string(R.string.rvd_vehicle_diagnostics_talvalin_button)

    override val eventDetailsButton: String =
        stringProvider.string(R.string.rvd_vehicle_diagnostics_viewdetails_button)

    override val scheduleServiceAppointmentButton: String =
        stringProvider.string(R.string.rvd_vehicle_diagnostics_contactworkshop_button)

    override val contactCyreTroButton: String =
        stringProvider.string(R.string.rvd_vehicle_diagnostics_contactworkshop_button)

    override val lastDiagnosisTitle: String =
        stringProvider.string(R.string.rvd_vehicle_diagnostics_viewlastresults_label)

    override val rootViewNavigationTitle: String =
        stringProvider.string(R.string.rvd_vehicle_diagnostics_screentitle)

    override val eventDetailsNavigationTitle: String =
        stringProvider.string(R.string.rvd_vehicle_diagnostics_details_screentitle)

    override val noEventTitle: AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.rvd_vehicle_diagnostics_results_noresults_headline))

    override val ourRecommendationText: AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.rvd_vehicle_diagnostics_section_header_recommendations))

    override val noEventSubtitle: AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.rvd_vehicle_diagnostics_results_noresults_text))

    override val rootViewTextTitle: AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.rvd_vehicle_diagnostics_headline))

    /**
     * A literal rather than a resource, so this text stays in English whatever the device
     * language.
     */
    override val rootViewTextNoLicense: AnnotatedString =
        AnnotatedString("You do not have an Active Service License. Contact customer service To perform the remote diagnostics function.")

    override val rootViewTextPrivacyMode: AnnotatedString =
        AnnotatedString("Data cannot be retrieved because its privacy mode is active. To perform remote diagnostics, deactivate the privacy mode in your vehicle.")

    override val rootViewTextSubtitleNoLicense: AnnotatedString =
        AnnotatedString("")

    override val rootViewTextSubtitleDefault: AnnotatedString =
        AnnotatedString("")

    override val rootViewTextSubtitlePrivacyMode: AnnotatedString =
        AnnotatedString("")

    override val rootViewTextSubtitleServiceDisabled: AnnotatedString =
        AnnotatedString("")

    override fun lastDiagnosisDate(lastDiagnoseDate: OffsetDateTime): String {
        // Built on every call with MEDIUM date and time styles in the JVM default locale. withZone
        // makes an instant-bearing value such as OffsetDateTime print in the device's zone, so a
        // time at +02:00 is shifted before it is shown.
        val customFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.MEDIUM)
            .withZone(ZoneId.systemDefault())
        return lastDiagnoseDate.format(customFormatter)
    }

    override fun diagnosisResultTitle(numberOfEvents: Int): String {
        // The count is passed as a format argument to the resource string, which is expected to
        // contain a placeholder for it.
        return stringProvider.string(R.string.rvd_vehicle_diagnostics_results_integer_screentitle, numberOfEvents)
    }

    override val safetyEventTitle: AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.rvd_vehicle_diagnostics_results_critical_headline))

    override val safetyEventSubtitle: AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.rvd_vehicle_diagnostics_results_critical_text))

    override val safetyRelevanceTag: String =
        stringProvider.string(R.string.rvd_vehicle_diagnostics_details_critical_tag)

    override val technicalRelevanceTag: String =
        stringProvider.string(R.string.rvd_vehicle_diagnostics_details_technical_checkasap_tag)

    override fun safetyRelevanceTitle(numberOfEvents: Int): AnnotatedString {
        return AnnotatedString(
            if (numberOfEvents > 1)
                stringProvider.string(R.string.rvd_vehicle_diagnostics_details_critical_headline_plural, numberOfEvents)
            else
                stringProvider.string(R.string.rvd_vehicle_diagnostics_details_critical_headline_singular)
        )
    }

    override val safetyRelevanceSubtitle: AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.rvd_vehicle_diagnostics_details_critical_text))

    override fun errorCodeText(errorCodes: List<String>): String {
        return when {
            // Zero or one code takes the singular label. An empty list prints "Event code: --",
            // and a list holding "A" prints "Event code: A".
            errorCodes.size <= 1 -> {
                "Event code: ${errorCodes.firstOrNull() ?: "--"}"
            }

            else -> {
                "Event codes: ${errorCodes.joinToString(";")}"
            }
        }
    }

    /**
     * These status texts and the recommendation texts below are fixed literals, not StringProvider
     * lookups.
     */
    override val noEventStatusText: String =
        "No Event Status"
    override val noDataAvailableStatusText: String =
        "No Data Available Status"
    override val safetyEventStatusText: String =
        "Safety Event Status"
    override val technicalEventStatusText: String =
        "Technical Event Status"
    override val noDataFirstRecommendation: AnnotatedString =
        AnnotatedString("First recommendation")
    override val noDataSecondRecommendation: AnnotatedString =
        AnnotatedString("Second recommendation")
    override val noDataAvailableTitle: AnnotatedString =
        AnnotatedString(
            stringProvider.string(R.string.rvd_vehicle_diagnostics_results_nodataavailable_headline)
        )
    override val technicalEventTitle: AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.rvd_vehicle_diagnostics_results_technical_headline))
    override val technicalEventSubtitle: AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.rvd_vehicle_diagnostics_results_technical_text))

    override val technicalRelevanceSubtitle: AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.rvd_vehicle_diagnostics_results_technical_text))
    /**
     * Fixed English literal. The message on the next property refers to a button by its own
     * literal wording.
     */
    override val rootViewActionButtonServiceDisabled: String =
        "Enable Remote Diagnostics"
    override val rootViewTextServiceDisabled: AnnotatedString =
        AnnotatedString("The service for remote diagnostics is disabled. To enable the service click the \"Enable Remote Diagnosis\" button and follow the instructions.")

    override fun technicalRelevanceTitle(numberOfEvents: Int): AnnotatedString {
        // Built directly from the count without StringProvider or a singular case, so 2 gives "2
        // technical events".
        return AnnotatedString("$numberOfEvents technical events")
    }
}
