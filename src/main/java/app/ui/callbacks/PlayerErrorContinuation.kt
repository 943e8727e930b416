/*
 * Carries the resume state for PlayerErrorState's suspending observe. invokeSuspend stores the
 * result it was resumed with, sets the top bit of label and re-enters observe with this same
 * continuation. It then returns whatever observe returns, which may be COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.videoplayer.system.PlayerErrorState

internal class PlayerErrorContinuation(
    val state: PlayerErrorState,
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
