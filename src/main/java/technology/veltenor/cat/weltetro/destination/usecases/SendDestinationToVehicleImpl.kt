/*
 * Marks a destination as received for a vehicle and saves it through DestinationRepository. invoke
 * updates the stored destination in place when it has a uid and the vehicle's capability is
 * "destinationSync". Any other case, including null vehicleDetails, adds it as new together with
 * the vehicle details. Both paths build the same flagged copy first and return the repository's
 * Result.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.Attributes
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry
import technology.veltenor.cat.weltetro.model.VehicleDetails

internal class SendDestinationToVehicleImpl(
    private val repository: DestinationRepository
) : SendDestinationToVehicle {

    /**
     * For example, uid "abc" with capability "other" still takes the add path.
     */
    override suspend fun invoke(
        destination: Destination,
        vehicleDetails: VehicleDetails?
    ): Result<Unit> =
        if (destination.uid != null && vehicleDetails?.capability == "destinationSync") {
            sendExistingDestinationToVehicle(destination)
        } else {
            sendNewDestinationToVehicle(
                destination = destination,
                vehicleDetails = vehicleDetails
            )
        }

    private suspend fun sendExistingDestinationToVehicle(destination: Destination): Result<Unit> {
        // A uid that is non-null but blank passes the check in invoke and fails here instead of
        // being added.
        val uid = destination.uid?.takeIf { it.isNotBlank() } ?: return Result.failure(
            Exception("Uid must be set")
        )

        // Existing attributes are kept and only receivedDestination is replaced; null attributes
        // become a new Attributes holding just that flag.
        val updatedDestination = destination.copy(
            attributes = destination.attributes?.copy(
                receivedDestination = Attributes.ReceivedDestination(notificationRequired = true)
            ) ?: Attributes(
                receivedDestination = Attributes.ReceivedDestination(notificationRequired = true)
            ),
            isReceivedDestination = true
        )

        // The mask names only the received-destination attribute path, so the update is limited to
        // that field.
        return repository.updateDestination(
            uid = Uid(uid),
            destination = updatedDestination,
            fieldMask = FieldMask(
                paths = listOf(
                    FieldMaskEntry.ATTRIBUTES_RECEIVED_DESTINATION
                )
            )
        )
    }

    private suspend fun sendNewDestinationToVehicle(
        destination: Destination,
        vehicleDetails: VehicleDetails?
    ): Result<Unit> {
        val updatedDestination = destination.copy(
            attributes = destination.attributes?.copy(
                receivedDestination = Attributes.ReceivedDestination(notificationRequired = true)
            ) ?: Attributes(
                receivedDestination = Attributes.ReceivedDestination(notificationRequired = true)
            ),
            isReceivedDestination = true
        )

        return repository.addDestination(
            destination = updatedDestination,
            vehicleDetails = vehicleDetails
        )
    }
}
