package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.VehicleDetails

/**
 * SendDestinationToVehicle use case sends a destination to a vehicle.
 *
 * destination: Destination to be sent.
 * vehiclesDetails: optional details of the target vehicle.
 */
interface SendDestinationToVehicle {
    /**
     * vehiclesDetails may be null when no target vehicle details are given, and the outcome is
     * reported through the Result.
     */
    suspend operator fun invoke(
        destination: Destination,
        vehiclesDetails: VehicleDetails?
    ): Result<Unit>
}
