/*
 * Contract for loading vehicle health data, with any failure returned as the Left side of an
 * Either.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import technology.veltenor.appointmentbooking.base.data.models.VehicleHealthData
import technology.veltenor.cat.acf.library.either.extensions.Either

internal interface WarningsDataSource {

    suspend fun fetch(): Either<Throwable, VehicleHealthData>
}
