/*
 * Fetches warning lights from the data source and turns the whole successful response into a list
 * of domain WarningLight values with a single mapper call. The Either result lets callers see a
 * failed fetch instead of an exception.
 */
package technology.veltenor.appointmentbooking.base.data.repository

import technology.veltenor.appointmentbooking.base.data.datasource.WarningsDataSource
import technology.veltenor.appointmentbooking.base.data.mapper.toWarningLights
import technology.veltenor.appointmentbooking.base.domain.model.WarningLight
import technology.veltenor.appointmentbooking.base.domain.repository.WarningsRepository
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.map

internal class WarningsRepositoryImp(
    private val dataSource: WarningsDataSource
) : WarningsRepository {
    override suspend fun get(): Either<Throwable, List<WarningLight>> {
        return dataSource.fetch().map { it.toWarningLights() }
    }
}
