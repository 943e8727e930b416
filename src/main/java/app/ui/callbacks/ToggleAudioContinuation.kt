/*
 * Carries the resume state for ToggleAudioButtonState's suspending observe. When resumed,
 * invokeSuspend keeps the result, sets the top bit of label and calls observe again with this
 * continuation. It hands back observe's return value, which is either the result or
 * COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.videoplayer.system.ToggleAudioButtonState

internal class ToggleAudioContinuation(
    val state: ToggleAudioButtonState,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed so that observe picks it up again.
        label = label or Integer.MIN_VALUE
        return state::observe.startCoroutineUninterceptedOrReturn(this)
    }
}
