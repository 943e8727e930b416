package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.model.Destination

/**
 * Domain specific usecase to mark a destination as the home destination.
 */
interface SetHomeDestination {
    /**
     * Without a uid the destination is added; otherwise the stored match is updated.
     */
    suspend operator fun invoke(destination: Destination): Result<Unit>
}
