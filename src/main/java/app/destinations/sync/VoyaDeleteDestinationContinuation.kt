/*
 * Forwards one suspend call to VoyaDestinationsRepositoryImpl's deleteDestination, passing null as
 * its only argument.
 */
package app.destinations.sync

import technology.veltenor.cat.weltetro.destination.VoyaDestinationsRepositoryImpl

class VoyaDeleteDestinationContinuation(
  val repository: VoyaDestinationsRepositoryImpl,
) {
  suspend fun invokeSuspend() = repository.deleteDestination(null)
}
