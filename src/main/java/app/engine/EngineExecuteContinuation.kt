/*
 * Holds the locals and resume state of a suspended engine call, and re-enters engine.d with itself
 * when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.engine

import io.ktor.client.engine.HttpClientEngine
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EngineExecuteContinuation(
    val engine: HttpClientEngine,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var requestBuilder: Any? = null
    var requestData: Any? = null
    var requestBody: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the resume point in the low bits, so label 1 becomes
        // 0x80000001.
        this.label = this.label or Int.MIN_VALUE
        return engine.d(null, this)
    }
}
