/*
 * Clears the received-destination mark on one destination. It loads all destinations, failing if
 * the load fails or the list is null. It then finds the entry whose uid string equals the given
 * Uid's value. Finally it writes back a copy with attributes.receivedDestination nulled and
 * isReceivedDestination set to false.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry
import technology.veltenor.cat.loggerinterface.Logger

class RemoveSentToVehicleDestinationImpl(
    private val destinationRepository: DestinationRepository
) : RemoveSentToVehicleDestination {
    override suspend operator fun invoke(uid: Uid): Result<Unit> {
        val allDestinations = destinationRepository.getAllDestinations()
            .getOrElse {
                return Result.failure(it)
            }.destinations

        allDestinations?.let {
            return removeSentToCar(uid, it)
        } ?: run {
            Logger.w("RemoveSentToVehicleDestination usecase") { "All destinations returned null." }
            return Result.failure(Throwable("All destinations returned null."))
        }
    }

    private suspend fun removeSentToCar(
        uid: Uid,
        allDestinations: List<Destination>
    ): Result<Unit> {
        // Any destination with this uid qualifies, whether or not it is currently marked as
        // received; no match returns a failed Result.
        val destination =
            allDestinations.find { it.uid == uid.value } ?: return Result.failure(Exception("No destination with given Uid found"))

        val newDestination = destination.copy(
            attributes = destination.attributes?.copy(receivedDestination = null),
            isReceivedDestination = false
        )

        // The mask names only the received-destination attribute entry.
        return destinationRepository.updateDestination(
            uid,
            newDestination,
            FieldMask(listOf(FieldMaskEntry.ATTRIBUTES_RECEIVED_DESTINATION))
        )
    }
}
