/*
 * Marks a destination as home through DestinationRepository. A destination with a uid counts as
 * stored: all destinations are loaded, and the one matching the uid is copied with
 * isHomeDestination set and written back under a field mask for the home flag. Without a uid, the
 * flagged copy is added as new. Load failures and missing matches are logged and returned as
 * failures, not thrown.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry
import technology.veltenor.cat.loggerinterface.Logger

internal class SetHomeDestinationImpl(
    val repository: DestinationRepository
) : SetHomeDestination {
    override suspend fun invoke(
        destination: Destination
    ): Result<Unit> {
        val uid = destination.uid
        return if (uid != null) {
            setExistingDestinationAsHome(uid)
        } else {
            setNewDestinationAsHome(destination)
        }
    }

    private suspend fun setExistingDestinationAsHome(uid: String): Result<Unit> {
        val getAllDestinationsResult = repository.getAllDestinations()

        // Handle potential exception
        getAllDestinationsResult.exceptionOrNull()?.let { throwable ->
            Logger.w("setHomeDestination usecase") { "Failed to load destinations" }
            // Returns the load error unchanged, so callers see the repository's own throwable.
            return Result.failure(throwable)
        }

        // Get the list of destinations, if any exist
        val destinations = getAllDestinationsResult.getOrNull()?.destinations

        // The stored copy is used, not the caller's, so other changes in the argument are not
        // written; a null destinations list ends as not found, like an empty one.
        val destination = destinations?.find { it.uid == uid }
        if (destination != null) {
            val updatedDestination = destination.copy(isHomeDestination = true)

            // Update the destination in the repository
            return repository.updateDestination(
                uid = Uid(uid),
                destination = updatedDestination,
                fieldMask = FieldMask(paths = listOf(FieldMaskEntry.ATTRIBUTES_HOME_DESTINATION))
            )
        } else {
            Logger.w("setHomeDestination usecase") { "No destination found with uid: $uid" }
            return Result.failure(Throwable("No destination found with uid: $uid"))
        }
    }

    private suspend fun setNewDestinationAsHome(destination: Destination): Result<Unit> {
        val updatedDestination = destination.copy(isHomeDestination = true)
        // No field mask or vehicle details are passed here.
        return repository.addDestination(
            destination = updatedDestination
        )
    }
}
