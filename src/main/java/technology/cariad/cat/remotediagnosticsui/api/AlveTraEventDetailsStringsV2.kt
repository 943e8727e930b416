package technology.cariad.cat.remotediagnosticsui.api

import androidx.compose.ui.text.AnnotatedString

/**
 * AlveTraEventDetailsStrings V2
 */
interface AlveTraEventDetailsStringsV2 {
    /**
     * Returns the string for the navigation bar of the event details page
     */
    val eventDetailsNavigationTitle: String

    /**
     * Returns the number of safety relevant events found as an annotated string
     *
     * @param numberOfEvents number of safety relevant events
     */
    fun safetyRelevanceTitle(numberOfEvents: Int): AnnotatedString

    /**
     * Returns the number of technical relevant events found as an annotated string
     *
     * @param numberOfEvents number of technical relevant events
     */
    fun technicalRelevanceTitle(numberOfEvents: Int): AnnotatedString

    /**
     * Returns the string for the tag describing a safety relevant event
     */
    val safetyRelevanceTag: String

    /**
     * Returns the string for the tag describing a technical relevant event
     */
    val technicalRelevanceTag: String

    /**
     * Returns a compliant string which states the details about a safety relevant event
     */
    val safetyRelevanceSubtitle: AnnotatedString

    /**
     * Returns a compliant string which states the details about a technical relevant event
     */
    val technicalRelevanceSubtitle: AnnotatedString

    /**
     * Returns the string for the button intended to contact a service partner
     */
    val contactCyreTroButton: String

    /**
     * Returns the string for the button intended to schedule a service appointment
     */
    val scheduleServiceAppointmentButton: String

    /**
     * Returns the string for the button intended to request roadside assistance
     */
    val requestTalvaLinButton: String

    /**
     * Return a compliant string which contains the given error codes
     *
     * @param errorCodes list of error code as string to be presented
     */
    fun errorCodeText(errorCodes: List<String>): String
}
