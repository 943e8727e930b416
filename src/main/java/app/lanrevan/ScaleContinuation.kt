/*
 * Keeps the resume point of ScrollOffsetAccumulator.accumulate. invokeSuspend records the result,
 * marks the frame as resumed through the sign bit of state, and calls accumulate again with a zero
 * delta.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lanrevan

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumable state for [ScrollOffsetAccumulator.accumulate].
 */
class ScaleContinuation(
    val owner: ScrollOffsetAccumulator,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var state: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        // The 0f delta goes unused on resumption, since step 1 reads the stored result instead.
        return owner.accumulate(0f, this)
    }
}
