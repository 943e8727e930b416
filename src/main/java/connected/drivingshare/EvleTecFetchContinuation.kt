/*
 * Holds the suspended state of a getEvleTec call on EvleTecRepositoryImplKtor. On resume it stores
 * the incoming result, sets the top bit of label, and calls getEvleTec again with null arguments
 * and itself as the continuation.
 */
package connected.drivingshare

import java.time.DayOfWeek
import java.time.OffsetDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.evletec.EvleTecRepositoryImplKtor

class EvleTecFetchContinuation(
    val repository: EvleTecRepositoryImplKtor,
    completion: Continuation<Any?>?,
): ContinuationImpl(completion) {
    /**
     * Nothing in this class reads or writes these slots; only the getEvleTec call can use them.
     */
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var `L$4`: Any? = null
    var `L$5`: Any? = null
    var `L$6`: Any? = null
    var `L$7`: Any? = null
    var `L$8`: Any? = null
    var `I$0`: Int = 0
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE sets the sign bit and keeps the lower bits, e.g. label 1
        // becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspending call with this continuation holding its saved state.
        @Suppress("UNCHECKED_CAST")
        val resume = EvleTecRepositoryImplKtor::getEvleTec
            as (EvleTecRepositoryImplKtor, DayOfWeek?, OffsetDateTime?, String?, PelleBex.Connector?, Continuation<Any?>) -> Any?
        return resume(
            repository,
            null,
            null,
            null,
            null,
            this,
        )
    }
}
