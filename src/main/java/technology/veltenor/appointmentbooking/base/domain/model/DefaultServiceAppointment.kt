/*
 * Pairs a service's numeric id with its display title.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class DefaultServiceAppointment(val serviceId: Int, val title: String)
