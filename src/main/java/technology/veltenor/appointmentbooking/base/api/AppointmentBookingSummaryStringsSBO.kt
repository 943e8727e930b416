/*
 * Texts for the SBO summary screen, which GardeVanScreen also receives; the same entries as the
 * MSL summary set plus VATDisclaimer.
 */
package technology.veltenor.appointmentbooking.base.api

interface AppointmentBookingSummaryStringsSBO {

    val screenTitle: Int
    val screenHeader: String
    val submitTextButton: String
    val selectionTitle: String
    val messageTitle: String
    val dateTitle: String
    val dateMessage: String
    val VATDisclaimer: String
    val errorTextButton: String
    val errorMessage: String
    val errorTitle: String
}
