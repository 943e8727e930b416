/*
 * Resumes a suspended deserialize call on a list of content converters by storing the delivered
 * outcome and re-entering deserialize with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ktor.deserialization

import io.ktor.serialization.ContentConverter
import io.ktor.serialization.deserialize
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeserializeContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resumed while leaving the low bits of
        // label intact.
        label = label or Int.MIN_VALUE
        // Re-enters the suspending call, passing this continuation explicitly
        val deserializeCall =
            List<ContentConverter>::deserialize as Function5<Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>
        return deserializeCall(null, null, null, null, this)
    }
}
