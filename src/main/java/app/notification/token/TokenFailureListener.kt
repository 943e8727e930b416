/*
 * Turns a Task failure into a null result for the waiting coroutine, after Timber logs the
 * exception as a warning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.notification.token

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import timber.log.Timber

/**
 * Resumes [continuation] with `null` after logging the exception.
 */
class TokenFailureListener(
    val continuation: CancellableContinuationImpl<String?>,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Timber.w(exception)
        // Guarded like the completion listener, so a failure after the continuation has finished
        // has no effect.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
