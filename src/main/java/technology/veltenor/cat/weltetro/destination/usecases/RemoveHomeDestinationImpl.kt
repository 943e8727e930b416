/*
 * Clears the home flag from the destination that holds it. The steps are: load all destinations,
 * fail on a failed load or a null list, then write the first flagged entry back with the flag off.
 * The mask names only the home attribute path.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry
import technology.veltenor.cat.loggerinterface.Logger

class RemoveHomeDestinationImpl(private val repository: DestinationRepository) :
    RemoveHomeDestination {

    private suspend fun removeHomeAttribute(destinations: List<Destination>): Result<Unit> {
        val home = destinations.find { it.isHomeDestination }
            ?: return Result.failure(Throwable("No home destination set."))

        // A flagged destination without a uid cannot be addressed by the update, so it fails here.
        val uid = home.uid
            ?: return Result.failure(Throwable("Home destination uid is null"))

        return repository.updateDestination(
            uid = Uid(uid),
            destination = home.copy(isHomeDestination = false),
            fieldMask = FieldMask(paths = listOf(FieldMaskEntry.ATTRIBUTES_HOME_DESTINATION))
        )
    }

    override suspend operator fun invoke(): Result<Unit> {

        // The return inside onFailure is non-local, so invoke ends with the repository's own
        // error.
        val allDestinations = repository.getAllDestinations().onFailure {
            return Result.failure(it)
        }

        val destinations = allDestinations.getOrNull()?.destinations

        if (destinations == null) {
            Logger.w("removeHomeDestination usecase") { "All destinations returned null." }
            return Result.failure(Throwable("All destinations returned null."))
        }

        return removeHomeAttribute(destinations)
    }
}
