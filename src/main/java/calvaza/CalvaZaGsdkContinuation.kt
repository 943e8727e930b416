/*
 * Triggers a vehicle wake-up through the Gsdk trigger repository, passing null for both arguments.
 */
package calvaza

import technology.veltenor.cat.pellebex.calvaza.vehiclewakeuptrigger.CalvaZaTriggerRepositoryImplGsdk

internal class CalvaZaGsdkContinuation(private val repository: CalvaZaTriggerRepositoryImplGsdk) {

    suspend fun wakeUp() = repository.wakeUp(null, null)
}
