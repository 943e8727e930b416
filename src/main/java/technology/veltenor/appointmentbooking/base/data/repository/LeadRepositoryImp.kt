/*
 * Creates a lead from an appointment by converting the domain Appointment to the lead-creation
 * form and posting it through the data source. That Either is returned as is and carries Unit on
 * success.
 */
package technology.veltenor.appointmentbooking.base.data.repository

import technology.veltenor.appointmentbooking.base.data.datasource.LeadDataSource
import technology.veltenor.appointmentbooking.base.data.mapper.toLeadCreation
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.repository.LeadRepository
import technology.veltenor.cat.acf.library.either.extensions.Either

internal class LeadRepositoryImp(
    private val dataSource: LeadDataSource
) : LeadRepository {
    override suspend fun postLead(appointment: Appointment): Either<Throwable, Unit> {
        return dataSource.postLead(appointment.toLeadCreation())
    }
}
