/*
 * Holds the spilled token and argument values of a suspended
 * provideMdmRegisterDaemonRegisterPushToken call; resuming stores the result and re-enters with
 * null arguments and this object.
 */
package app.coroutines2

import com.daldazo.daemons.di.provideMdmRegisterDaemonRegisterPushToken
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RegisterPushTokenContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resultState: Int = 0
    var spilledToken: Any? = null
    var spilledArgs: Any? = null
    var suspendResult: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // Only the sign bit changes, so 3 becomes 0x80000003.
        resultState = resultState or 0x80000000.toInt()
        return provideMdmRegisterDaemonRegisterPushToken(null, null, this)
    }
}
