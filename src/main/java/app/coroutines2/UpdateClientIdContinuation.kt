/*
 * Stores values of a suspended provideMdmRegisterDaemonUpdateClientId call, which ReferenceInvoker
 * reaches as dispatch 2; resuming keeps the result and calls it again with nulls and this.
 */
package app.coroutines2

import com.daldazo.daemons.di.provideMdmRegisterDaemonUpdateClientId
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateClientIdContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resultState: Int = 0
    var spilledClientId: Any? = null
    var spilledValue: Any? = null
    var suspendResult: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // Sets bit 31 without touching the rest, so 1 becomes 0x80000001.
        resultState = resultState or 0x80000000.toInt()
        return provideMdmRegisterDaemonUpdateClientId(null, null, this)
    }
}
