/*
 * A sub-service's item id and title, held in ServiceAppointment.subServices.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class SubServiceAppointment(
    val itemId: String,
    val title: String
)
