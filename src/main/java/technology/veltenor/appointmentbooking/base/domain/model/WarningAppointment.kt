/*
 * A warning with a numeric notification id and a name, wrapped in Selection.warnings.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class WarningAppointment(
    val notificationId: Int,
    val name: String
)
