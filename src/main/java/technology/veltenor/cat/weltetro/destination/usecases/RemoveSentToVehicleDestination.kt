package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid

/**
 * RemoveSentToVehicleDestination use case allows removal of received destination flag from destination.
 */
interface RemoveSentToVehicleDestination {
    /**
     * Errors come back in the Result instead of being thrown.
     */
    suspend operator fun invoke(uid: Uid): Result<Unit>
}
