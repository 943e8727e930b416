/*
 * Texts for the MSL summary screen: the selection, message and date sections, the submit button,
 * and an error state with title, message and button.
 */
package technology.veltenor.appointmentbooking.base.api

interface AppointmentBookingSummaryStringsMSL {
    val screenTitle: Int
    val screenHeader: String
    val submitTextButton: String
    val selectionTitle: String
    val messageTitle: String
    val dateTitle: String
    val dateMessage: String
    val errorTextButton: String
    val errorMessage: String
    val errorTitle: String
}
