/*
 * Clears the business flag from the stored destination that carries it. invoke loads every
 * destination, stops with a failed Result if the load fails or yields no list, then passes the
 * list to removeBusinessAttribute. That method writes the flagged entry back with the flag turned
 * off.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry
import technology.veltenor.cat.loggerinterface.Logger

class RemoveBusinessDestinationImpl(private val repository: DestinationRepository) :
    RemoveBusinessDestination {

    /**
     * Only the first flagged destination is cleared. A missing flag and a null uid each fail with
     * their own message before anything is written.
     */
    private suspend fun removeBusinessAttribute(destinations: List<Destination>): Result<Unit> {
        val business = destinations.find { it.isBusinessDestination }
            ?: return Result.failure(Throwable("No business destination set."))

        val uid = business.uid
            ?: return Result.failure(Throwable("Business destination uid is null"))

        return repository.updateDestination(
            uid = Uid(uid),
            destination = business.copy(isBusinessDestination = false),
            fieldMask = FieldMask(paths = listOf(FieldMaskEntry.ATTRIBUTES_BUSINESS_DESTINATION))
        )
    }

    override suspend operator fun invoke(): Result<Unit> {

        // onFailure is inline, so this return leaves invoke itself and carries the repository's
        // error.
        val allDestinations = repository.getAllDestinations().onFailure {
            return Result.failure(it)
        }

        val destinations = allDestinations.getOrNull()?.destinations

        if (destinations == null) {
            Logger.w("removeBusinessDestination usecase") { "All destinations returned null." }
            return Result.failure(Throwable("All destinations returned null."))
        }

        return removeBusinessAttribute(destinations)
    }
}
