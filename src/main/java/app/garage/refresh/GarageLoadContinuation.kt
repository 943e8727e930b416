/*
 * Holds state for a suspended garage load. On resume, invokeSuspend stores the incoming result and
 * sets the sign bit of stateFlags. It then returns whatever the repository's recordRoleChanges
 * gives when called with a null argument.
 */
package app.garage.refresh

import com.daldazo.repository.garage.GarageRepositoryImpl

class GarageLoadContinuation(val repository: GarageRepositoryImpl) {

    var first: Any? = null
    var second: Any? = null
    var iterator: Iterator<*>? = null
    var item: Any? = null
    var element: Any? = null
    var garageItem: Any? = null
    var carryValue: Any? = null
    var stage: Int = 0
    var lastResult: Any? = null
    var stateFlags: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        lastResult = result
        // mark the call as resumed
        stateFlags = stateFlags or Int.MIN_VALUE

        return repository.recordRoleChanges(null)
    }
}
