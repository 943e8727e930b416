/*
 * Texts for the MSL date and time picker screen; screenTitle is an Int, the rest Strings.
 */
package technology.veltenor.appointmentbooking.base.api

interface AppointmentBookingDatePickerStringsMSL {
    val screenTitle: Int
    val screenHeader: String
    val datePickerTitleText: String
    val dateTitle: String
    val timeTitle: String
    val textConfirmButton: String
    val submitTextButton: String
}
