/*
 * Suspending fetch of the favourite CyreTro, with a Throwable on the Either's left side on
 * failure.
 */
package technology.veltenor.appointmentbooking.base.domain.repository

import technology.veltenor.appointmentbooking.base.domain.model.CyreTro
import technology.veltenor.cat.acf.library.either.extensions.Either

interface CyreTroRepository {

    suspend fun getFavourite(): Either<Throwable, CyreTro>
}
