/*
 * Removes the favorite mark from one destination chosen by uid. invoke loads all destinations and
 * returns a failed Result if the load fails or yields a null list. Otherwise
 * removeFavoriteAttribute finds the match and writes it back with its favorite data cleared.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry
import technology.veltenor.cat.loggerinterface.Logger

class RemoveFavoriteDestinationImpl(private val repository: DestinationRepository) :
    RemoveFavoriteDestination {

    private suspend fun removeFavoriteAttribute(
        destinations: List<Destination>,
        uid: String
    ): Result<Unit> {
        // Both conditions must hold, so an unknown uid and an existing destination that is not a
        // favorite give the same failure.
        val destination = destinations.find { it.isFavorite && it.uid == uid }
            ?: return Result.failure(Throwable("Destination not found or not a favorite"))

        // The caller's uid keys the update. A null attributes stays null, and the mask lists only
        // the favorite attribute path.
        return repository.updateDestination(
            uid = Uid(uid),
            destination = destination.copy(
                attributes = destination.attributes?.copy(favoriteAttributes = null),
                isFavorite = false
            ),
            fieldMask = FieldMask(paths = listOf(FieldMaskEntry.ATTRIBUTES_FAVORITE_DESTINATION))
        )
    }

    override suspend fun invoke(uid: String): Result<Unit> {

        val allDestinations = repository.getAllDestinations().onFailure {
            return Result.failure(it)
        }

        val destinations = allDestinations.getOrNull()?.destinations

        if (destinations == null) {
            Logger.w("removeFavoriteDestination usecase") { "All destinations returned null." }
            return Result.failure(Throwable("All destinations returned null."))
        }

        return removeFavoriteAttribute(destinations, uid)
    }
}
