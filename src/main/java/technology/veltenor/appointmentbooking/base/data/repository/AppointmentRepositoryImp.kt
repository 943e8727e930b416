/*
 * Keeps at most one Appointment in memory: save replaces it, remove clears it, get reads it and
 * update rewrites it.
 */
package technology.veltenor.appointmentbooking.base.data.repository

import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.repository.AppointmentRepository

class AppointmentRepositoryImp(
    private var currentAppointment: Appointment? = null
) : AppointmentRepository {
    override fun get(): Appointment? = currentAppointment
    override fun remove() {
        currentAppointment = null
    }

    override fun save(appointment: Appointment) {
        currentAppointment = appointment
    }

    override fun update(update: (Appointment) -> Appointment) {
        // With nothing held, the lambda is not called and the slot stays null, so save must come
        // first.
        currentAppointment = currentAppointment?.let {
            update(it)
        }
    }
}
