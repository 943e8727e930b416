/*
 * Forwards one suspend call to the repository's getAllDestinations and returns its result
 * unchanged.
 */
package app.destinations.sync

import technology.veltenor.cat.weltetro.destination.DestinationsRepositoryImpl

internal class GetAllDestinationsContinuation(
  val repository: DestinationsRepositoryImpl,
) {
  suspend fun invokeSuspend() = repository.getAllDestinations()
}
