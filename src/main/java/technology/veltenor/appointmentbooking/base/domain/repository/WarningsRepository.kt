/*
 * Suspending fetch of the WarningLight list, returned as an Either with a Throwable on its left
 * side.
 */
package technology.veltenor.appointmentbooking.base.domain.repository

import technology.veltenor.appointmentbooking.base.domain.model.WarningLight
import technology.veltenor.cat.acf.library.either.extensions.Either

interface WarningsRepository {

    suspend fun get(): Either<Throwable, List<WarningLight>>
}
