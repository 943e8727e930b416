@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine.state

import io.ktor.http.content.MultiPartData
import io.ktor.http.content.readAllParts
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds readAllParts' locals across suspension so the call can pick up where it stopped.
 */
class MultipartReadContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var multipart: MultiPartData? = null
    var part: Any? = null
    var parts: ArrayList<Any?>? = null

    // Held unboxed, so the resumed function reads the raw outcome.
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resumption, so readAllParts reuses this object rather
        // than starting afresh.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters readAllParts with this continuation so it resumes where it suspended.
        return (MultiPartData::readAllParts as (MultiPartData?, Continuation<Any?>) -> Any?)(null, this)
    }
}
