/*
 * Texts for the SBO date and time picker screen: the MSL set plus three error-state texts and an
 * appVersion string.
 */
package technology.veltenor.appointmentbooking.base.api

interface AppointmentBookingDatePickerStringsSBO {

    val screenTitle: Int
    val screenHeader: String
    val datePickerTitleText: String
    val dateTitle: String
    val timeTitle: String
    val textConfirmButton: String
    val submitTextButton: String
    val errorTextButton: String
    val errorMessageTitle: String
    val errorMessageDescription: String
    val appVersion: String
}
