/*
 * Suspending booking call for an Appointment, giving Unit on success or a Throwable, both wrapped
 * in an Either.
 */
package technology.veltenor.appointmentbooking.base.domain.repository

import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.cat.acf.library.either.extensions.Either

interface BookAppointmentRepository {

    suspend fun book(appointment: Appointment): Either<Throwable, Unit>
}
