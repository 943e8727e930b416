package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.model.Destination

/**
 * This use case marks destination as last used/history destination.
 * To mark destination as last used/history destination you need the following to be set, otherwise
 * this will fail:
 *  * Uid.
 */
interface MarkDestinationAsLastUsed {
    /**
     * Fails without a repository call when the uid is null or blank.
     */
    suspend operator fun invoke(destination: Destination): Result<Unit>
}
