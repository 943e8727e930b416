package technology.veltenor.cat.weltetro.destination.usecases

import kotlin.Result
import technology.veltenor.cat.weltetro.model.Destination

/**
 * This use case adds the provided destination into favorites destinations using the repository.
 */
interface AddFavoriteDestination {
    /**
     * Sets the favorite flag with an order and returns the repository's Result.
     */
    suspend operator fun invoke(destination: Destination): Result<Unit>
}
