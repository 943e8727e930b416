/*
 * Fetches predictions from the data source and converts the whole successful response to a list of
 * domain Prediction values in one mapper call. Error handling is left to callers through the
 * returned Either.
 */
package technology.veltenor.appointmentbooking.base.data.repository

import technology.veltenor.appointmentbooking.base.data.datasource.PredictionsDataSource
import technology.veltenor.appointmentbooking.base.data.mapper.toPredictions
import technology.veltenor.appointmentbooking.base.domain.model.Prediction
import technology.veltenor.appointmentbooking.base.domain.repository.PredictionsRepository
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.map

internal class PredictionsRepositoryImp(
    private val dataSource: PredictionsDataSource
) : PredictionsRepository {
    override suspend fun get(): Either<Throwable, List<Prediction>> {
        return dataSource.fetch().map { it.toPredictions() }
    }
}
