/*
 * Keeps the suspended state of provideAccountStatusUpdateDaemonCleanUpUserAccounts; resuming
 * stores the result and calls that function again with itself as continuation.
 */
package app.coroutines2

import com.daldazo.daemons.di.provideAccountStatusUpdateDaemonCleanUpUserAccounts
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CleanUpUserAccountsContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resultState: Int = 0
    var spilledValue: Any? = null
    var suspendResult: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // Sets the sign bit and keeps the low bits, so 1 becomes 0x80000001.
        resultState = resultState or 0x80000000.toInt()
        return provideAccountStatusUpdateDaemonCleanUpUserAccounts(null, this)
    }
}
