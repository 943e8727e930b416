/*
 * Resumes EDIAudio.onRefresh after a suspension. It stores the resume value, sets the sign bit of
 * label and re-enters onRefresh with itself. A completed result is boxed into a Result, while
 * COROUTINE_SUSPENDED passes through unchanged.
 */
package app.debug

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.EDIAudio

class RefreshContinuation(
    @JvmField val audio: EDIAudio,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val refreshResult = this.audio.onRefresh_IoAF18A(this)
        return if (refreshResult === COROUTINE_SUSPENDED) refreshResult else Result.box_impl(refreshResult)
    }
}
