/*
 * Keeps the suspended state of provideGarageUpdateDaemonRefreshGarage; resuming records the result
 * and calls that function again with a null first argument and itself.
 */
package app.coroutines2

import com.daldazo.daemons.di.provideGarageUpdateDaemonRefreshGarage
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RefreshGarageContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resultState: Int = 0
    var spilledValue: Any? = null
    var suspendResult: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // Sets only the sign bit, so a resultState of 2 becomes 0x80000002.
        resultState = resultState or 0x80000000.toInt()
        return provideGarageUpdateDaemonRefreshGarage(null, this)
    }
}
