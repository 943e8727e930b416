/*
 * Suspending submission of an Appointment as a lead, giving Unit on success or a Throwable inside
 * an Either.
 */
package technology.veltenor.appointmentbooking.base.domain.repository

import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.cat.acf.library.either.extensions.Either

interface LeadRepository {

    suspend fun postLead(appointment: Appointment): Either<Throwable, Unit>
}
