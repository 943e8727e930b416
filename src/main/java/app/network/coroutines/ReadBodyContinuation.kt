/*
 * Continuation for the function a from the coil OkHttp internals. It holds an Any? source field,
 * an okio Buffer, the resume label and the last Result, and each resumption calls a with a null
 * first argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.coroutines

import coil3.network.okhttp.internal.a

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import okio.Buffer

class ReadBodyContinuation(completion: Continuation<*>?) : ContinuationImpl(
    completion as Continuation<Any?>?
) {
    var savedSource: Any? = null
    var buffer: Buffer? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // A COROUTINE_SUSPENDED return makes the resume loop wait; any other value goes to
        // completion.
        return a(null, this)
    }
}
