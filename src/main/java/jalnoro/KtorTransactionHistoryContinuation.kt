/*
 * Stores the resumed value, then calls the Ktor repository's getTransactionHistory with two null
 * arguments and returns its result.
 */
package jalnoro

import technology.veltenor.cat.pellebex.access.AccessRepositoryImplKtor

class KtorTransactionHistoryContinuation(private val repository: AccessRepositoryImplKtor) {
    private var stateA: Any? = null
    private var stateB: Any? = null
    private var stateC: Any? = null
    private var stateD: Any? = null
    private var stateE: Any? = null
    private var stateF: Any? = null
    private var stateG: Any? = null
    private var counter: Int = 0
    private var value: Any? = null

    suspend fun invokeSuspend(value: Any?): Any? {
        this.value = value
        // Both arguments are null whatever value was stored, so the stored value does not reach
        // this call.
        return repository.getTransactionHistory(null, null)
    }
}
