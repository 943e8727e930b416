/*
 * Adds the number returned by callback.invoke for each delta into accumulated. accumulate runs in
 * two steps carried by a ScaleContinuation. Step 0 calls the callback and may return the
 * suspension marker. Step 1 reads the value delivered on resumption, and either path then adds it
 * to the total.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lanrevan

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Sums the returned pixel offsets of [callback.invoke].
 */
class ScrollOffsetAccumulator(
    val scrollId: Int,
    val callback: androidx.compose.ui.scrollcapture.b,
) {
    var accumulated: Float = 0f

    fun accumulate(delta: Float, completion: ContinuationImpl?): Any? {
        // Reuse the frame when it is this method's own continuation being resumed
        val continuation = if (completion is ScaleContinuation && (completion.state and Int.MIN_VALUE) != 0) {
            // Clearing the resume flag restores the plain step number, so -2147483647 becomes 1.
            completion.state -= Int.MIN_VALUE
            completion
        } else {
            ScaleContinuation(this, completion)
        }
        val suspended = COROUTINE_SUSPENDED
        val consumed: Any?
        when (continuation.state) {
            0 -> {
                continuation.result.getOrThrow()
                // The step advances before the call, so a resumption continues at step 1 instead
                // of invoking the callback twice.
                continuation.state = 1
                consumed = callback.invoke(delta, continuation)
                if (consumed === suspended) return suspended
            }
            1 -> consumed = continuation.result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // With accumulated at 10f and a returned 5, the total becomes 15f.
        accumulated += (consumed as Number).toFloat()
        return Unit
    }
}
