/*
 * Keeps a local destination store in step with a remote service, and each add, delete or update is
 * sent with a dmVersion. Each write reads the stored version, or fetches all destinations if none
 * is stored. It then sends the change and reloads everything when the reply carries a different
 * version. A write refused as outdated triggers a full reload and one repeat. getAllDestinations
 * merges the remote delta with stored entries, orders them by the remote uid list, and persists
 * the result.
 */
package technology.veltenor.cat.weltetro.destination

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.WelteTroError
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry
import technology.veltenor.cat.weltetro.model.GetDestinationsResponse
import technology.veltenor.cat.weltetro.model.VehicleDetails
import technology.veltenor.cat.weltetro.model.addField
import technology.veltenor.cat.weltetro.network.model.DestinationResponse
import technology.veltenor.cat.loggerinterface.Logger

internal class VoyaDestinationsRepositoryImpl(
    private val localDataSource: LocalDestinationsDataSource,
    private val remoteDataSource: RemoteDestinationsDataSource
) : DestinationRepository {

    /**
     * Taken straight from the local source, which this class writes only through store in
     * getAllDestinations.
     */
    override val destinationsFlow = localDataSource.destinationsFlow

    /**
     * The trailing map drops the response body, so callers get Result<Unit>.
     */
    override suspend fun addDestination(
        destination: Destination,
        vehicleDetails: VehicleDetails?
    ) = retryIfOutdated {
        // Returning the failure from the lambda lets retryIfOutdated inspect it, although a
        // missing version is never retried.
        val dmVersion = getDmVersion().getOrElse { return@retryIfOutdated Result.failure(it) }
        refreshDestinationsIfNecessary(remoteDataSource.addDestination(dmVersion, destination, vehicleDetails))
    }.map { }

    override suspend fun deleteDestination(uid: Uid) = retryIfOutdated {
        val dmVersion = getDmVersion().getOrElse { return@retryIfOutdated Result.failure(it) }
        refreshDestinationsIfNecessary(remoteDataSource.deleteDestination(dmVersion, uid.value))
    }.map { }

    override suspend fun getAllDestinations(): Result<GetDestinationsResponse> {
        val storedDmVersion = localDataSource.getDmVersion()
        val remoteResult = remoteDataSource.getAllDestinations(storedDmVersion).getOrElse {
            return Result.failure(it)
        }

        val allStored = localDataSource.getDestinations()

        // Same version without a complete delta: answer from the locally stored destinations
        if (remoteResult.dmVersion == storedDmVersion
            && (remoteResult.destinations.isNullOrEmpty()
                || remoteResult.destinationUIds.isNullOrEmpty())
        ) {
            return Result.success(
                remoteResult.copy(
                    destinations = allStored,
                    destinationUIds = allStored?.mapNotNull { it.uid }
                )
            )
        }

        // Example: uids [a, b, c], delta holds only b, storage holds a and c, giving [a, b, c]
        // with a fresh b; a uid found in neither list is dropped.
        val filteredDestinations = remoteResult.destinationUIds?.mapNotNull { id ->
            remoteResult.destinations?.find { it.uid == id } ?: allStored?.find { it.uid == id }
        }

        // A null uid list stores an empty list under the new version.
        localDataSource.store(remoteResult.dmVersion, filteredDestinations ?: emptyList())

        return Result.success(remoteResult.copy(destinations = filteredDestinations))
    }

    override suspend fun updateDestination(
        uid: Uid,
        destination: Destination,
        fieldMask: FieldMask
    ): Result<Unit> = when {
        // A destination with no attributes left is deleted rather than updated.
        !destination.hasAnyAttributes() -> deleteDestination(uid)

        else -> retryIfOutdated {
            val dmVersion = getDmVersion().getOrElse { return@retryIfOutdated Result.failure(it) }
            // LAST_MODIFIED_TIME is always added to the caller's mask.
            refreshDestinationsIfNecessary(remoteDataSource.updateDestination(
                dmVersion,
                uid.value,
                destination,
                fieldMask.addField(FieldMaskEntry.LAST_MODIFIED_TIME)
            ))
        }.map { }
    }

    private suspend fun getDmVersion(): Result<String> {
        // The fallback full fetch also stores the version it returns.
        val dmVersion = localDataSource.getDmVersion() ?: getAllDestinations().getOrNull()?.dmVersion
        if (dmVersion != null) {
            return Result.success(dmVersion)
        }
        Logger.e { "No dmVersion available" }
        return Result.failure(WelteTroError.MissingDmVersion)
    }

    // Reloads all destinations when the response reports a dmVersion other than the stored one
    private suspend fun refreshDestinationsIfNecessary(
        result: Result<DestinationResponse>
    ): Result<DestinationResponse> {
        // Failures pass through without any reload.
        val response = result.getOrElse { return result }
        if (localDataSource.getDmVersion() != response.dmVersion) {
            // The reload's own result is ignored, so the write still succeeds if it fails.
            getAllDestinations()
        }
        return result
    }

    /**
     * Retries at most once, and only for an HttpError with OUTDATED_ERROR_CODE; the second
     * attempt's result is returned as is.
     */
    private suspend fun <T> retryIfOutdated(block: suspend () -> Result<T>): Result<T> {
        val result = block()
        return result.exceptionOrNull()
            .let { error ->
                if (error is WelteTroError.HttpError && error.errorCode == OUTDATED_ERROR_CODE) {
                    getAllDestinations()
                    block()
                } else result
            }
    }
}
