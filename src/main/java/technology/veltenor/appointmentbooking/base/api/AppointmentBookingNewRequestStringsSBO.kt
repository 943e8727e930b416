/*
 * Texts for the SBO new-request screen; it has the same entries as the MSL new-request set plus
 * one more.
 */
package technology.veltenor.appointmentbooking.base.api

interface AppointmentBookingNewRequestStringsSBO {
    val screenTitle: Int
    val screenHeader: String
    val defaultServices: List<String>
    val servicesTitle: String
    val defaultServicesTitle: String
    val viewAllText: String
    val defaultPriceDescription: String
    val allServicesConfirm: String
    val allServicesScreenHeader: String
    val textInputLabel: String
    val submitTextButton: String
    /**
     * The only entry this interface has that AppointmentBookingNewRequestStringsMSL lacks.
     */
    val VATDisclaimer: String
    val loadingMessage: String
    val remindersTitle: String
    val warningsTitle: String
}
