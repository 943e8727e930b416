/*
 * Holds one warning light; isValid rejects a blank name, a notificationId or priority of -1, and
 * IconColor.Invalid.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class WarningLight(
    val name: String,
    val notificationId: Int,
    val base64Icon: String?,
    val iconColor: IconColor,
    val priority: Int
) {
    fun isValid(): Boolean {
        return name.isNotBlank() && notificationId != -1 && priority != -1 && iconColor != IconColor.Invalid
    }
}
