/*
 * Declares a suspending capacity lookup that returns either a failure or a capacity response, or
 * null, for a given request body.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import technology.veltenor.appointmentbooking.base.data.models.AvailableCapacityBody
import technology.veltenor.appointmentbooking.base.data.models.AvailableCapacityResponse
import technology.veltenor.cat.acf.library.either.extensions.Either

interface AvailableCapacityDataSource {
    suspend fun fetch(
        capacityBody: AvailableCapacityBody
    ): Either<Throwable, AvailableCapacityResponse>?
}
