/*
 * Stores a single Appointment without any key: save it, update it through a transform, remove it,
 * or read it (get may return null).
 */
package technology.veltenor.appointmentbooking.base.domain.repository

import technology.veltenor.appointmentbooking.base.domain.model.Appointment

interface AppointmentRepository {

    fun save(appointment: Appointment)

    fun update(update: (current: Appointment) -> Appointment)

    fun remove()

    fun get(): Appointment?
}
