/*
 * Declares a suspending post of lead data that yields Unit on success or a failure.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

import technology.veltenor.appointmentbooking.base.data.models.LeadCreationData
import technology.veltenor.cat.acf.library.either.extensions.Either

internal interface LeadDataSource {
    suspend fun postLead(leadCreationData: LeadCreationData): Either<Throwable, Unit>
}
