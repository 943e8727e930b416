/*
 * Holds the suspended state of a requestAppUpdateInfo call: invokeSuspend stores the resumed
 * value, sets the sign bit of completionState and re-enters requestAppUpdateInfo with itself as
 * continuation.
 */
package appupdate

import com.google.android.play.core.ktx.requestAppUpdateInfo

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AppUpdateInfoContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var completionState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.completionState = this.completionState or Integer.MIN_VALUE
        return requestAppUpdateInfo(null, this)
    }
} // appupdate.AppUpdateInfoContinuation(kotlin.coroutines.Continuation)
