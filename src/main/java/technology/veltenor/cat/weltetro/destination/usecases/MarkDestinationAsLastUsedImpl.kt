/*
 * Flags a copy of the given destination as history and sends it to the repository with a field
 * mask naming only the history attribute. A null or blank uid fails without touching the
 * repository, and the repository's result is returned as is.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry

class MarkDestinationAsLastUsedImpl(
    private val destinationRepository: DestinationRepository
) : MarkDestinationAsLastUsed {
    override suspend operator fun invoke(destination: Destination): Result<Unit> {
        return destination.uid?.takeIf { it.isNotBlank() }?.let { uid ->
            val modifiedDestination = destination.copy(
                isHistory = true
            )
            val fieldMask = FieldMask(
                paths = listOf(FieldMaskEntry.ATTRIBUTES_HISTORY_DESTINATION)
            )
            destinationRepository.updateDestination(Uid(uid), modifiedDestination, fieldMask)
        } ?: Result.failure(Exception("Uid must be set"))
    }
}
