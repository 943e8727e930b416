/*
 * Forwards one suspend call to VoyaDestinationsRepositoryImpl's getAllDestinations and returns its
 * result unchanged.
 */
package app.destinations.sync

import technology.veltenor.cat.weltetro.destination.VoyaDestinationsRepositoryImpl

internal class VoyaGetAllDestinationsContinuation(
  val repository: VoyaDestinationsRepositoryImpl,
) {
  suspend fun invokeSuspend() = repository.getAllDestinations()
}
