/*
 * Suspending fetch of the Prediction list, returned as an Either with a Throwable on its left
 * side.
 */
package technology.veltenor.appointmentbooking.base.domain.repository

import technology.veltenor.appointmentbooking.base.domain.model.Prediction
import technology.veltenor.cat.acf.library.either.extensions.Either

interface PredictionsRepository {

    suspend fun get(): Either<Throwable, List<Prediction>>
}
