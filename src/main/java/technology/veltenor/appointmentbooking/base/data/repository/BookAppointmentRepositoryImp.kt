/*
 * Books an appointment by converting the domain Appointment to the request form the data source
 * expects and posting it, returning the data source's Either.
 */
package technology.veltenor.appointmentbooking.base.data.repository

import technology.veltenor.appointmentbooking.base.data.datasource.BookAppointmentDataSource
import technology.veltenor.appointmentbooking.base.data.mapper.toBookAppointment
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.repository.BookAppointmentRepository
import technology.veltenor.cat.acf.library.either.extensions.Either

class BookAppointmentRepositoryImp(
    private val dataSource: BookAppointmentDataSource
) : BookAppointmentRepository {
    override suspend fun book(appointment: Appointment): Either<Throwable, Unit> {
        // No result mapping is done here, so success carries only Unit.
        return dataSource.post(appointment.toBookAppointment())
    }
}
