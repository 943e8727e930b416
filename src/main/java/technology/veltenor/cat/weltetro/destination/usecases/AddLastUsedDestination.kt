package technology.veltenor.cat.weltetro.destination.usecases

import kotlin.Result
import technology.veltenor.cat.weltetro.model.Destination

/**
 * This use case adds the provided destination into last used destinations using the repository.
 */
interface AddLastUsedDestination {
    /**
     * Sets the history flag only and returns the repository's Result.
     */
    suspend operator fun invoke(destination: Destination): Result<Unit>
}
