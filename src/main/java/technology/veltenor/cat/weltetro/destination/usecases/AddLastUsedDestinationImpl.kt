/*
 * Saves a copy of the given destination marked as history and returns the repository's Result as
 * is.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import kotlin.Result
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination

internal class AddLastUsedDestinationImpl(
    private val destinationRepository: DestinationRepository
) : AddLastUsedDestination {

    override suspend operator fun invoke(
        destination: Destination
    ): Result<Unit> {
        // lastUsedTime keeps its passed value. GetLastDestinationsImpl lists only history entries
        // whose lastUsedTime is not null.
        val addDestination = destination.copy(
            isHistory = true
        )
        return destinationRepository.addDestination(addDestination)
    }
}
