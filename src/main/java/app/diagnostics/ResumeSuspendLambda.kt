/*
 * Turns a callback-taking function into a suspending call: invoke suspends, passes payload a
 * callback wrapping the continuation, and returns whatever that callback resumes with.
 */
package app.diagnostics

import app.session.ContinuationValueCallback
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

// Suspends until [payload] reports through the callback it is handed; [key] selects the callback.
class ResumeSuspendLambda(val key: Int, val payload: (Any?) -> Any?) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? = when (key) {
        0 -> suspendCoroutine<Any?> { continuation -> payload(ResumeCallback(continuation, 0)) }
        1 -> suspendCoroutine<Any?> { continuation -> payload(ResumeCallback(continuation, 1)) }
        else -> {
            suspendCoroutine<Any?> { continuation -> payload(ContinuationValueCallback(continuation)) }
            // For any key other than 0 or 1, the resumed value is discarded and Unit is returned.
            Unit
        }
    }
}
