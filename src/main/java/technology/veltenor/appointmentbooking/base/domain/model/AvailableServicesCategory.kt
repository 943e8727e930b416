/*
 * Groups service contents under a category, which is valid only when it has at least one content.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class AvailableServicesCategory(
    val categoryId: String,
    val categoryName: String,
    val contents: List<AvailableServicesCategoryContent>,
    val sortNumber: Int
) {
    val isValid = contents.isNotEmpty()
}
