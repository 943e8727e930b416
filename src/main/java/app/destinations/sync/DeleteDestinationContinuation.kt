/*
 * Forwards one suspend call to the repository's deleteDestination, passing null as its only
 * argument.
 */
package app.destinations.sync

import technology.veltenor.cat.weltetro.destination.DestinationsRepositoryImpl

class DeleteDestinationContinuation(
  val repository: DestinationsRepositoryImpl,
) {
  suspend fun invokeSuspend() = repository.deleteDestination(null)
}
