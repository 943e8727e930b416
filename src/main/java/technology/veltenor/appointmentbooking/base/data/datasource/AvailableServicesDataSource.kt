/*
 * Defines how available services are loaded, returned as an Either-wrapped list.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import technology.veltenor.appointmentbooking.base.data.models.AvailableServicesResponse
import technology.veltenor.cat.acf.library.either.extensions.Either

interface AvailableServicesDataSource {
    /**
     * The odometer value is optional and defaults to null.
     */
    suspend fun fetch(odometerValue: Int? = null): Either<Throwable, List<AvailableServicesResponse>>
}
