/*
 * Logs a failed token task as a warning and resumes the waiting coroutine with null, but only if
 * that coroutine is still active.
 */
package app.push

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

internal class TokenFailureListener(
    private val continuation: CancellableContinuation<String?>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.w(e)
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
