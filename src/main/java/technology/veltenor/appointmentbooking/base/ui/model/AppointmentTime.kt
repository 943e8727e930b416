/*
 * Holds a clock time and formats it zero-padded, so hour 8 with minutes 5 gives 08:05.
 */
package technology.veltenor.appointmentbooking.base.ui.model

data class AppointmentTime(
    val hour: Int,
    val minutes: Int
) {
    val formattedTime: String
        get() {
            return hour.toString().padStart(2, '0') + ":" + minutes.toString().padStart(2, '0')
        }
}
