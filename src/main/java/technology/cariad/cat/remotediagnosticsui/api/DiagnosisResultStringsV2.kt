package technology.cariad.cat.remotediagnosticsui.api

import androidx.compose.ui.text.AnnotatedString

/**
 * DiagnosisResultStringsV2
 */
public interface DiagnosisResultStringsV2 {
    /**
     * Returns the title text for the diagnosis result page,
     * indicating the number of events found.
     *
     * @param numberOfEvents number of events that have been found
     * @return string representing the title for the diagnosis result page
     */
    public fun diagnosisResultTitle(numberOfEvents: Int): String

    /**
     * No Event title
     */
    public val noEventTitle: AnnotatedString

    /**
     * No Event subtitle
     */
    public val noEventSubtitle: AnnotatedString

    /**
     * Technical Event title
     */
    public val technicalEventTitle: AnnotatedString

    /**
     * Technical Event subtitle
     */
    public val technicalEventSubtitle: AnnotatedString

    /**
     * Safety Event title
     */
    public val safetyEventTitle: AnnotatedString

    /**
     * Safety Event subtitle
     */
    public val safetyEventSubtitle: AnnotatedString

    /**
     * No Data Available title
     */
    public val noDataAvailableTitle: AnnotatedString

    /**
     * No Data Available first recommendation
     */
    public val noDataFirstRecommendation: AnnotatedString

    /**
     * No Data Available second recommendation
     */
    public val noDataSecondRecommendation: AnnotatedString

    /**
     * Our recommendation
     */
    public val ourRecommendationText: AnnotatedString

    /**
     * Returns the string for the button intended to contact a service partner
     */
    public val contactCyreTroButton: String

    /**
     * Returns the string for the button intended to schedule a service appointment
     */
    public val scheduleServiceAppointmentButton: String

    /**
     * Returns the string for the button to request roadside assistance
     */
    public val requestTalvaLinButton: String

    /**
     * Returns the string for the button intended to access the event details of the diagnosis
     */
    public val eventDetailsButton: String
}
