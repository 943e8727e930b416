/*
 * Describes one bookable item, which counts as valid only when its itemId is not blank.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class AvailableService(
    val description: String,
    val itemId: String,
    val itemName: String,
    val mandatory: Boolean,
    val price: AvailableServicesPrice? = null,
    val sortNumber: Int,
) {
    val isValid: Boolean = itemId.isNotBlank()
}
