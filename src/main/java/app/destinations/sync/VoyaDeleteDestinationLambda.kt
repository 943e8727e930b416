/*
 * Deletes one uid through a VoyaDestinationsRepositoryImpl in a fixed order: fetch the dmVersion,
 * delete remotely, then save the filtered local list.
 */
package app.destinations.sync

import technology.veltenor.cat.weltetro.destination.VoyaDestinationsRepositoryImpl
import technology.veltenor.cat.weltetro.network.model.DestinationResponse

/** Deletes the destination on the server, then drops it from the locally stored list. */
class VoyaDeleteDestinationLambda(
  val repositoryHolder: VoyaDestinationsRepositoryImpl,
  val uid: String,
) {
  suspend fun invoke(): Result<DestinationResponse> {
    val repository = repositoryHolder
    // Any version error is returned as is, before the server is contacted.
    val dmVersion = repository.getDmVersion().getOrElse { return Result.failure(it) }
    val remote = repository.remoteDataSource
    val response: Result<DestinationResponse> = remote.deleteDestination(dmVersion, uid)
    // A failed delete returns here, before local storage is touched.
    val resp = response.getOrElse { return Result.failure(it) }

    val local = repository.localDataSource
    // Drops every entry with this uid; if none match, the list is saved unchanged.
    val remaining = local.getDestinations().filter { it.uid != uid }
    // Saves the response's dmVersion, so later calls use the version the server returned.
    local.store(resp.dmVersion, remaining)
    return response
  }
}
