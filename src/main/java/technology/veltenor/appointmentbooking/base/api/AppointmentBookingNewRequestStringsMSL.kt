/*
 * Texts for the MSL new-request screen, covering its all-services view, text input, loading state,
 * and reminder and warning sections.
 */
package technology.veltenor.appointmentbooking.base.api

interface AppointmentBookingNewRequestStringsMSL {
    val screenTitle: Int
    val screenHeader: String
    /**
     * The only list-valued entry; everything else is a single String apart from the Int
     * screenTitle.
     */
    val defaultServices: List<String>
    val servicesTitle: String
    val defaultServicesTitle: String
    val viewAllText: String
    val defaultPriceDescription: String
    val allServicesConfirm: String
    val allServicesScreenHeader: String
    val textInputLabel: String
    val submitTextButton: String
    val loadingMessage: String
    val remindersTitle: String
    val warningsTitle: String
}
