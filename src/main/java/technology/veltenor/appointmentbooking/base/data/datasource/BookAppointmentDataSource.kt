/*
 * Contract for submitting a booking: it yields Right(Unit) on success and Left with the failure
 * instead of throwing.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import technology.veltenor.appointmentbooking.base.data.models.BookAppointmentBody
import technology.veltenor.cat.acf.library.either.extensions.Either

interface BookAppointmentDataSource {
    suspend fun post(bookAppointmentBody: BookAppointmentBody): Either<Throwable, Unit>
}
