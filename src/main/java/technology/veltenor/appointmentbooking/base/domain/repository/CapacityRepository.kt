/*
 * Suspending lookup of Capacity for a possibly null Appointment from a Long fromDate, returning an
 * Either whose left side is a Throwable.
 */
package technology.veltenor.appointmentbooking.base.domain.repository

import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.model.Capacity
import technology.veltenor.cat.acf.library.either.extensions.Either

interface CapacityRepository {

    suspend fun get(appointment: Appointment?, fromDate: Long): Either<Throwable, Capacity>
}
