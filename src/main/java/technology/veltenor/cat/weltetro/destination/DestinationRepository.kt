/*
 * Defines the destination store contract: a one-time fetch, a Flow of the current destination
 * list, and add, update and delete operations that report their outcome through Result.
 */
package technology.veltenor.cat.weltetro.destination

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry
import technology.veltenor.cat.weltetro.model.GetDestinationsResponse
import technology.veltenor.cat.weltetro.model.VehicleDetails

/**
 * Interface for the Destination Memory Implementation.
 */
interface DestinationRepository {
    suspend fun getAllDestinations(): Result<GetDestinationsResponse>
    val destinationsFlow: Flow<List<Destination>>
    /**
     * When vehicleDetails is not passed, it is null.
     */
    suspend fun addDestination(
        destination: Destination,
        vehicleDetails: VehicleDetails? = null
    ): Result<Unit>

    /**
     * By default the field mask holds every FieldMaskEntry, so every field is named in the update.
     */
    suspend fun updateDestination(
        uid: Uid,
        destination: Destination,
        fieldMask: FieldMask = FieldMask(FieldMaskEntry.entries)
    ): Result<Unit>

    suspend fun deleteDestination(uid: Uid): Result<Unit>
}
