/*
 * Merges a status, VIN, reset flag, previous status and async status into one AsyncResult for
 * display. invoke copies its five values into a new instance and runs invokeSuspend on it right
 * away. That call never suspends, so it returns the AsyncResult directly. A reset short-circuits
 * to the default result; otherwise the status may be pushed to the repository flow and is kept
 * only when its VIN matches.
 */
package telvatia

import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.repository.telvatia.VehicleTelvaTiaRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function6

/**
 * Combines the auto-identification inputs into the status shown for the current VIN.
 */
class TelvaTiaCombiner(
    val repository: VehicleTelvaTiaRepositoryImpl,
    continuation: Continuation<Any?>?
) : SuspendLambda(6, continuation), Function6<TelvaTiaStatus?, String?, Boolean, TelvaTiaStatus?, AsyncResult.Status?, Continuation<Any?>, Any?> {

    var status: TelvaTiaStatus? = null
    var vin: String? = null
    var resetRequested: Boolean = false
    var previousStatus: TelvaTiaStatus? = null
    var asyncStatus: AsyncResult.Status? = null

    override fun invoke(
        value1: TelvaTiaStatus?,
        value2: String?,
        value3: Boolean,
        value4: TelvaTiaStatus?,
        value5: AsyncResult.Status?,
        value6: Continuation<Any?>
    ): Any? {
        // A fresh instance per call keeps one combination's fields from being overwritten by
        // another.
        val combiner = TelvaTiaCombiner(repository, value6)
        combiner.status = value1
        combiner.vin = value2
        combiner.resetRequested = value3
        combiner.previousStatus = value4
        combiner.asyncStatus = value5
        
        return combiner.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val s = status
        val v = vin
        val r = resetRequested
        val p = previousStatus
        val a = asyncStatus
        
        if (r) {
            return AsyncResult.default(p)
        }
        
        // Without a previous status the current one is emitted to the repository's flow
        if (p == null && s != null) {
            repository.telvaTiaStatusMockFlow.tryEmit(s)
        }
        
        // Only a status that belongs to the current VIN is shown
        val displayedStatus = if (v == s?.vin) s else null
        return AsyncResult(displayedStatus, a)
    }
}
