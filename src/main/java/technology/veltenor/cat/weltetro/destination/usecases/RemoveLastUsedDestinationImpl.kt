/*
 * Clears the history mark from one stored destination. It loads every destination from the
 * repository and picks the one whose uid matches and that is flagged as history. It then writes
 * back a copy with the last-used time cleared and the history flag off. A failed load, a null list
 * or no match each end in a failed Result.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry
import technology.veltenor.cat.loggerinterface.Logger

class RemoveLastUsedDestinationImpl(
    private val destinationRepository: DestinationRepository
) : RemoveLastUsedDestination {
    override suspend operator fun invoke(uid: Uid): Result<Unit> {
        val history = destinationRepository.getAllDestinations().getOrElse {
            return Result.failure(it)
        }.destinations?.find {
            // Entries with a null uid never match, and a matching uid alone is not enough because
            // isHistory must also be true.
            it.uid?.let { tableUid -> Uid(tableUid) } == uid && it.isHistory
        }
        history?.let {
            return removeHistoryAttribute(uid, it)
        } ?: run {
            Logger.w("removeLastUsedDestination usecase") { "No last used destination found for passed UID." }
            return Result.failure(Throwable("No last used destination found for passed UID."))
        }
    }

    /**
     * The field mask names only the last-used-time and history-attribute entries, the two fields
     * changed in the copy.
     */
    private suspend fun removeHistoryAttribute(uid: Uid, destination: Destination) =
        destinationRepository.updateDestination(
            uid,
            destination.copy(
                lastUsedTime = null,
                isHistory = false
            ),
            FieldMask(
                listOf(
                    FieldMaskEntry.LAST_USED_TIME,
                    FieldMaskEntry.ATTRIBUTES_HISTORY_DESTINATION
                )
            )
        )
}
