/*
 * Contract for loading the predictions response, with any failure returned as the Left side of an
 * Either.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import technology.veltenor.appointmentbooking.base.data.models.PredictionsResponse
import technology.veltenor.cat.acf.library.either.extensions.Either

internal interface PredictionsDataSource {

    suspend fun fetch(): Either<Throwable, PredictionsResponse>
}
