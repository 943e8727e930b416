/*
 * Carries a suspended provideMdmRegisterDaemonRegisterClientId call, with two spill slots for
 * values kept between steps; resuming re-enters it with nulls and itself.
 */
package app.coroutines2

import com.daldazo.daemons.di.provideMdmRegisterDaemonRegisterClientId
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RegisterClientIdContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resultState: Int = 0
    var spilledClientId: Any? = null
    var spilledArgs: Any? = null
    var suspendResult: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // Keeps the low bits and sets the top one, so 0 becomes 0x80000000.
        resultState = resultState or 0x80000000.toInt()
        return provideMdmRegisterDaemonRegisterClientId(null, null, this)
    }
}
