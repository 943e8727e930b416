/*
 * Describes one service category entry with its services, an optional price and a sort number.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class AvailableServicesCategoryContent(
    val categoryId: String,
    val categoryName: String,
    val description: String,
    val availableServices: List<AvailableService>,
    val price: AvailableServicesPrice? = null,
    val recommended: Boolean,
    val serviceId: String,
    val serviceName: String,
    val sortNumber: Int,
) {
    /**
     * Evaluated once at construction; a whitespace-only serviceId counts as invalid.
     */
    val isValid: Boolean = serviceId.isNotBlank()
}
