/*
 * A service with its category, an optional price and its sub-services, which default to empty.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class ServiceAppointment(
    val categoryId: String,
    val categoryName: String,
    val serviceId: String,
    val title: String,
    val price: AvailableServicesPrice?,
    val subServices: List<SubServiceAppointment> = emptyList()
)
