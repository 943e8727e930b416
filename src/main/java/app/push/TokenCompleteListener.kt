/*
 * Bridges the token task's completion to a waiting coroutine. A failed task resumes it with null,
 * and a successful one logs the token and resumes it with that token.
 */
package app.push

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import strings.StringFormatter
import kotlin.coroutines.resume

internal class TokenCompleteListener(
    private val continuation: CancellableContinuation<String?>
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            if (continuation.isActive) continuation.resume(null)
            return
        }
        val token = task.result
        Timber.d(StringFormatter.concat("FCM Device token: ", token))
        // The isActive check skips a continuation that was cancelled or already resumed elsewhere.
        if (continuation.isActive) {
            continuation.resume(token)
        }
    }
}
