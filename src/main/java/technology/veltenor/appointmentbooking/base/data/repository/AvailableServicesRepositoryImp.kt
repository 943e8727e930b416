/*
 * Fetches service categories from the data source for an optional odometer reading and converts
 * each item of a successful result to the domain AvailableServicesCategory, keeping the Either so
 * callers handle failure.
 */
package technology.veltenor.appointmentbooking.base.data.repository

import technology.veltenor.appointmentbooking.base.data.mapper.toDomain
import technology.veltenor.appointmentbooking.base.data.datasource.AvailableServicesDataSource
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategory
import technology.veltenor.appointmentbooking.base.domain.repository.AvailableServicesRepository
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.map

class AvailableServicesRepositoryImp(
    private val dataSource: AvailableServicesDataSource
) : AvailableServicesRepository {
    override suspend fun get(
        odometerValue: Int?
    ): Either<Throwable, List<AvailableServicesCategory>> {
        // The outer map works on the Either's result and the inner one on the list, so an empty
        // list stays empty.
        return dataSource.fetch(odometerValue).map { list -> list.map { it.toDomain() } }
    }
}
