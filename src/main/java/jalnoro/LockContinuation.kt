/*
 * Stores the resumed result, then calls the access's lock with null and returns its result.
 */
package jalnoro

import technology.veltenor.cat.pellebex.access.Access

internal class LockContinuation(private val access: Access) {
    private var value: Any? = null
    private var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return access.lock(null)
    }
}
