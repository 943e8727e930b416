/*
 * Asks the data source for available capacity for an optional appointment from a given date and
 * maps the response to Capacity. The result is accepted only when that Capacity reports itself
 * valid; every other outcome becomes a Left.
 */
package technology.veltenor.appointmentbooking.base.data.repository

import technology.veltenor.appointmentbooking.base.data.datasource.AvailableCapacityDataSource
import technology.veltenor.appointmentbooking.base.data.mapper.toAvailableCapacityBody
import technology.veltenor.appointmentbooking.base.data.mapper.toCapacity
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.model.Capacity
import technology.veltenor.appointmentbooking.base.domain.repository.CapacityRepository
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.getOrNull
import technology.veltenor.cat.acf.library.either.extensions.map

class CapacityRepositoryImp(
    private val dataSource: AvailableCapacityDataSource
) : CapacityRepository {

    override suspend fun get(
        appointment: Appointment?,
        fromDate: Long
    ): Either<Throwable, Capacity> {
        // fetch may yield null, hence the safe call. A null, a failed result or a Capacity whose
        // isValid is not true all reach the else branch.
        return dataSource
            .fetch(
                appointment.toAvailableCapacityBody(fromDate)
            )
            ?.map {
                it.toCapacity()
            }.let {
                if (it?.getOrNull()?.isValid == true) {
                    it
                } else {
                    // The message embeds the rejected value, so a null fetch gives "Invalid
                    // Capacity: null" and an earlier failure is wrapped, not passed through.
                    Either.Left(Exception("Invalid Capacity: $it"))
                }
            }
    }
}
