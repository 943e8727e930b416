/*
 * Stores the resumed value in stateC, then calls the Gsdk repository's getTransactionHistory with
 * two null arguments and returns its result.
 */
package jalnoro

import technology.veltenor.cat.pellebex.access.AccessRepositoryImplGsdk

class GsdkTransactionHistoryContinuation(private val repository: AccessRepositoryImplGsdk) {
    private var stateA: Any? = null
    private var stateB: Any? = null
    private var stateC: Any? = null

    suspend fun invokeSuspend(stateC: Any?): Any? {
        this.stateC = stateC
        return repository.getTransactionHistory(null, null)
    }
}
