/*
 * Keeps what a suspended tryGetUserLocation call needs between resumptions: the model it runs on,
 * result with the value it resumed with, and label with its progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import com.daldazo.lib.ui.MapBehaviorViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of MapBehaviorViewModel.tryGetUserLocation; resuming re-enters that function.
class TryGetUserLocationContinuation(
    @JvmField val model: MapBehaviorViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit so the re-entered function treats this continuation as resuming rather
        // than as a fresh call.
        label = label or Int.MIN_VALUE
        return MapBehaviorViewModel.`access$tryGetUserLocation`(model, this)
    }
}
