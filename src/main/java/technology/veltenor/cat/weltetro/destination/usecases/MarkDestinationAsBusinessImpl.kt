/*
 * Sets the business flag on a copy of the given destination and sends it to the repository. The
 * field mask names only the business attribute, so other fields in the copy are not listed for
 * update.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry

class MarkDestinationAsBusinessImpl(
    private val destinationRepository: DestinationRepository
) : MarkDestinationAsBusiness {
    override suspend operator fun invoke(destination: Destination): Result<Unit> {
        // A null, empty or whitespace-only uid skips the repository call and yields a failure.
        return destination.uid?.takeIf { it.isNotBlank() }?.let { uid ->
            val modifiedDestination = destination.copy(
                isBusinessDestination = true
            )
            // field mask -> what to to change, fields to change
            val fieldMask = FieldMask(
                paths = listOf(FieldMaskEntry.ATTRIBUTES_BUSINESS_DESTINATION)
            )
            destinationRepository.updateDestination(Uid(uid), modifiedDestination, fieldMask)
        } ?: Result.failure(Exception("Uid must be set"))
    }
}
