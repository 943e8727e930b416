package app.destinations.sync

import kotlin.Result
import technology.veltenor.cat.weltetro.destination.VoyaDestinationsRepositoryImpl
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask

/**
 * Sends one update under the current DM version, passing fieldMask unchanged.
 */
private suspend fun VoyaDestinationsRepositoryImpl.VoyaUpdateDestinationLambda(destinationId: String, destination: Destination, fieldMask: FieldMask): Result<Unit>  {
        // A failed version lookup is returned as is, without a refresh
        val dmVersion = getDmVersion().getOrElse { return Result.failure(it) }
        // The caller's destination is sent as given.
        return remoteDataSource.updateDestination(dmVersion, destinationId, destination, fieldMask)
            .refreshDestinationsIfNecessary()
    }
