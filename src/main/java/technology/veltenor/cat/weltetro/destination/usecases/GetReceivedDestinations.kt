package technology.veltenor.cat.weltetro.destination.usecases

import kotlin.Result
import technology.veltenor.cat.weltetro.model.Destination

/**
 * This use case gets received destinations from the repository.
 * The repository returns list of all destinations, but the use case
 * extracts only received destinations.
 */
interface GetReceivedDestinations {
    /**
     * This is a suspending call, so run it from a coroutine. Failures come back inside the Result.
     */
    suspend operator fun invoke(): Result<List<Destination>>
}
