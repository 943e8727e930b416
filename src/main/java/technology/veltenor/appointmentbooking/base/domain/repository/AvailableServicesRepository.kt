/*
 * Suspending fetch of available-service categories that takes an optional odometer value (null by
 * default) and returns a Throwable on the Either's left side on failure.
 */
package technology.veltenor.appointmentbooking.base.domain.repository

import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategory
import technology.veltenor.cat.acf.library.either.extensions.Either

interface AvailableServicesRepository {

    suspend fun get(odometerValue: Int? = null): Either<Throwable, List<AvailableServicesCategory>>
}
