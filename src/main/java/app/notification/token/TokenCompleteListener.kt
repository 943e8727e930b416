/*
 * Bridges a Play services Task to a waiting coroutine. onComplete resumes the continuation with
 * the task's result when the task succeeded and with null otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.notification.token

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import timber.log.Timber

/**
 * Resumes [continuation] with the fetched FCM device token or `null`
 * when the task was not successful.
 */
class TokenCompleteListener(
    val continuation: CancellableContinuationImpl<String?>,
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            // The isActive check leaves a continuation that was already resumed or cancelled
            // alone, so a second resume cannot throw.
            if (continuation.isActive) {
                continuation.resume(null)
            }
            return
        }

        val token = task.result
        // Only the fact of receipt is logged, never the token value.
        Timber.d("FCM Device token received")

        if (continuation.isActive) {
            continuation.resume(token)
        }
    }
}
