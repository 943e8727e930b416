package technology.veltenor.cat.weltetro.destination.usecases

import kotlin.Result
import technology.veltenor.cat.weltetro.model.Destination

/**
 * This use case adds the provided destination into business destinations group using the repository.
 */
interface AddBusinessDestination {
    /**
     * Sets the business flag and passes the repository's Result through.
     */
    suspend operator fun invoke(destination: Destination): Result<Unit>
}
