package technology.veltenor.cat.weltetro.destination.usecases

import kotlin.Result
import technology.veltenor.cat.weltetro.model.Destination

/**
 * This use case gets last destinations from the repository.
 * The repository returns list of all destinations, but the use case
 * extracts only history destinations.
 */
interface GetLastDestinations {
    /**
     * Fails when the repository read fails or yields no destination list.
     */
    suspend operator fun invoke(): Result<List<Destination>>
}
