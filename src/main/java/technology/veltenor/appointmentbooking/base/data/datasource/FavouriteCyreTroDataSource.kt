/*
 * Declares a suspending fetch of the favourite record that returns either a failure or the decoded
 * response.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import technology.veltenor.appointmentbooking.base.data.models.CyreTroResponse
import technology.veltenor.cat.acf.library.either.extensions.Either

internal interface FavouriteCyreTroDataSource {
    suspend fun fetch(): Either<Throwable, CyreTroResponse>
}
