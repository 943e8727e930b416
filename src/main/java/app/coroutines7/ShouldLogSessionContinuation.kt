package app.coroutines7

import com.google.firebase.sessions.SessionFirelogPublisherImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes [SessionFirelogPublisherImpl]'s shouldLogSession. */
class ShouldLogSessionContinuation(
    @JvmField val androidID: SessionFirelogPublisherImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var savedPublisher: SessionFirelogPublisherImpl? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Re-entry point used when the suspended shouldLogSession call is resumed.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function that it is being resumed, not started.
        label = label or Int.MIN_VALUE
        // Passing this same continuation lets shouldLogSession restore its saved state at label
        // instead of starting over.
        return SessionFirelogPublisherImpl.`_access$shouldLogSession`(androidID, this)
    }
}
