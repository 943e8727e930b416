/*
 * Saves user and account values while provideAccountStatusUpdateDaemonSetActiveUserAccount is
 * suspended; ReferenceInvoker reaches that function as dispatch 0. Resuming re-enters it with
 * nulls and itself.
 */
package app.coroutines2

import com.daldazo.daemons.di.provideAccountStatusUpdateDaemonSetActiveUserAccount
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetActiveUserAccountContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resultState: Int = 0
    var spilledUser: Any? = null
    var spilledAccount: Any? = null
    var suspendResult: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // The OR leaves the lower bits intact, so 1 becomes 0x80000001.
        resultState = resultState or 0x80000000.toInt()
        return provideAccountStatusUpdateDaemonSetActiveUserAccount(null, null, this)
    }
}
