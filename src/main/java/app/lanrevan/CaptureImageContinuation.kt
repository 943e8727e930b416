/*
 * Keeps the progress of ComposeScrollCaptureCallback.onLanreVanImageRequest between suspensions.
 * state and result record where the call stopped and what the awaited step returned. invokeSuspend
 * stores the delivered result, flags state and calls that method again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lanrevan

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumable state for [ComposeScrollCaptureCallback.onLanreVanImageRequest].
 */
class CaptureImageContinuation(
    val callback: ComposeScrollCaptureCallback,
    completion: Continuation<Unit>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {

    var state: Int = 0
    var result: Result<Any?> = Result.success(null)
    /**
     * These fields hold locals of onLanreVanImageRequest across suspension and are restored
     * when it resumes.
     */
    var savedRef: Any? = null
    var rect: IntRect? = null
    var savedIndex: Int = 0
    var savedTop: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the lower bits, so state 1 becomes -2147483647, and
        // subtracting Int.MIN_VALUE gives 1 back.
        this.state = this.state or Int.MIN_VALUE
        return callback.onLanreVanImageRequest(null, null, this)
    }
}
