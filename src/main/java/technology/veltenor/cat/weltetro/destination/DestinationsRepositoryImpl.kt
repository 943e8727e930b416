/*
 * Keeps destinations in sync between a remote source and a local store, and exposes the local
 * store's flow to observers. Each write (add, update, delete) reads the stored dm version, pulling
 * all destinations first if none is stored, and sends it with the request. On success, a response
 * whose dm version differs from the stored one triggers a full reload. An HTTP 428 reply also
 * triggers a full reload, and the request then runs once more with the freshly stored version.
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

internal class DestinationsRepositoryImpl(
    private val localDestinationsDataSource: LocalDestinationsDataSource,
    private val remoteDestinationsDataSource: RemoteDestinationsDataSource,
) : DestinationRepository {
    /**
     * Observers see only what is stored locally, so remote changes reach them once
     * getAllDestinations writes them to the store.
     */
    override val destinationsFlow: Flow<List<Destination>> =
        localDestinationsDataSource.destinationsFlow

    /**
     * Returns the locally stored dm version, fetching all destinations if none is stored yet.
     */
    private suspend fun getDmVersion(): Result<String> {
        // When nothing is stored and the full pull also fails, dmVersion stays null and the caller
        // gets MissingDmVersion.
        val dmVersion = localDestinationsDataSource.getDmVersion()
            ?: getAllDestinations().getOrNull()?.dmVersion
        return if (dmVersion != null) {
            Result.success(dmVersion)
        } else {
            Logger.e { "No dm version available" }
            Result.failure(WelteTroError.MissingDmVersion)
        }
    }

    /**
     * Reloads all destinations when a successful response carries a dm version
     * that differs from the locally stored one.
     */
    private suspend fun refreshDestinationsIfNecessary(
        result: Result<DestinationResponse>
    ): Result<DestinationResponse> =
        result.onSuccess { response ->
            if (localDestinationsDataSource.getDmVersion() != response.dmVersion) {
                // The reload's result is ignored, so the original response is returned even if the
                // reload fails.
                getAllDestinations()
            }
        }

    /**
     * Retries at most once, and the second result is returned as is, even if it is another 428. A
     * failed reload is ignored before the retry.
     */
    private suspend fun <T> retryIfOutdated(function: suspend () -> Result<T>): Result<T> {
        val result = function.invoke()
        if ((result.exceptionOrNull() as? WelteTroError.HttpError)
                ?.errorCode == HTTP_PRECONDITION_REQUIRED
        ) {
            getAllDestinations()
            // The block reads getDmVersion again, so the retry uses the version that
            // getAllDestinations just stored.
            return function.invoke()
        }
        return result
    }

    override suspend fun addDestination(
        destination: Destination,
        vehicleDetails: VehicleDetails?
    ): Result<Unit> {
        val result = retryIfOutdated {
            // This returns only from the lambda; MissingDmVersion is not an HttpError, so
            // retryIfOutdated passes it through without retrying.
            val dmVersion = getDmVersion().getOrElse { return@retryIfOutdated Result.failure(it) }
            refreshDestinationsIfNecessary(
                remoteDestinationsDataSource.addDestination(
                    dmVersion = dmVersion,
                    destination = destination,
                    vehicleDetails = vehicleDetails,
                )
            )
        }
        // The response body is dropped; only success or the original exception reaches the caller.
        return if (result.isSuccess) {
            result.getOrNull()
            Result.success(Unit)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * In this class, this is the only place that writes to the local store.
     */
    override suspend fun getAllDestinations(): Result<GetDestinationsResponse> {
        val pullResponse = remoteDestinationsDataSource.getAllDestinations()

        return if (pullResponse.isSuccess) {
            val response = pullResponse.getOrNull()!!
            localDestinationsDataSource.store(
                dmVersion = response.dmVersion,
                destinations = response.destinations.orEmpty(),
            )
            pullResponse
        } else {
            pullResponse
        }
    }

    override suspend fun updateDestination(
        uid: Uid,
        destination: Destination,
        fieldMask: FieldMask
    ): Result<Unit> =
        if (destination.hasAnyAttributes()) {
            // LAST_MODIFIED_TIME is added to every remote update, whatever mask the caller passed.
            val newFieldMask = fieldMask.addField(
                FieldMaskEntry.LAST_MODIFIED_TIME
            )
            val result = retryIfOutdated {
                val dmVersion = getDmVersion().getOrElse { return@retryIfOutdated Result.failure(it) }
                refreshDestinationsIfNecessary(
                    remoteDestinationsDataSource.updateDestination(
                        dmVersion = dmVersion,
                        uid = uid.value,
                        destination = destination,
                        fieldMask = newFieldMask
                    )
                )
            }
            if (result.isSuccess) {
                result.getOrNull()
                Result.success(Unit)
            } else {
                Result.failure(result.exceptionOrNull()!!)
            }
        } else {
            // A destination without any attributes is treated as a request to delete uid, and
            // fieldMask is not used.
            deleteDestination(uid)
        }

    override suspend fun deleteDestination(uid: Uid): Result<Unit> {
        val result = retryIfOutdated {
            val dmVersion = getDmVersion().getOrElse { return@retryIfOutdated Result.failure(it) }
            refreshDestinationsIfNecessary(
                remoteDestinationsDataSource.deleteDestination(
                    dmVersion = dmVersion,
                    uid = uid.value
                )
            )
        }
        return if (result.isSuccess) {
            result.getOrNull()
            Result.success(Unit)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    companion object {

        /**
         * The status code that retryIfOutdated treats as a sign of an outdated dm version.
         */
        private const val HTTP_PRECONDITION_REQUIRED = 428
    }
}
