/*
 * Triggers a vehicle wake-up through the Ktor trigger repository, passing null for both arguments.
 */
package calvaza

import technology.veltenor.cat.pellebex.calvaza.vehiclewakeuptrigger.CalvaZaTriggerRepositoryImplKtor

internal class CalvaZaKtorContinuation(private val repository: CalvaZaTriggerRepositoryImplKtor) {

    suspend fun wakeUp() = repository.wakeUp(null, null)
}
