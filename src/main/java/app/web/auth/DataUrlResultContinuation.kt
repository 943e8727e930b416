/*
 * Holds the saved locals of a suspended handleDataUrl call and resumes it. Each resume stores the
 * value it was given, marks the call as resumed and re-enters the handler with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.web.auth

import com.daldazo.ui.web.DataUrlHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DataUrlResultContinuation(
    @JvmField val dataUrlHandler: DataUrlHandler,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    // Locals kept across suspension points by the handler's state machine.
    @JvmField var spilledFirst: Any? = null
    @JvmField var spilledSecond: Any? = null
    @JvmField var spilledThird: Any? = null
    @JvmField var spilledFourth: Any? = null
    @JvmField var spilledFifth: Any? = null
    @JvmField var url: String? = null
    @JvmField var spilledSixth: Any? = null
    @JvmField var dataBytes: ByteArray? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the handler that it is being resumed.
        stateFlags = stateFlags or Int.MIN_VALUE
        // Null arguments are passed because on resume the state comes from the fields above, not
        // from parameters.
        val handleDataUrlResult = dataUrlHandler.handleDataUrl(null, null, null, this)
        // A second suspension is passed up untouched so the caller keeps waiting. Any other value
        // is the finished outcome and is wrapped as a successful Result.
        if (handleDataUrlResult === COROUTINE_SUSPENDED) {
            return handleDataUrlResult
        }
        return Result.success(handleDataUrlResult)
    }
}
