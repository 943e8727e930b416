/*
 * Receives the result of an in-app rating request task and runs the supplied callback on each
 * path, whether the task reports failure or completion. Failures are logged as an Error that wraps
 * the original exception, so the stack trace is kept.
 */
package app.rating2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

// kind 1 logs the outcome of the review flow before calling back; any other kind only calls back.
internal class AppRatingCallback(
    private val kind: Int,
    private val callback: () -> Unit
) : OnFailureListener,
    OnCompleteListener<Any?> {
    override fun onFailure(exception: Exception) {
        val msg = "In App Rating Request failed"
        Timber.e(Error(msg, exception))
        callback()
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            1 -> {
                Timber.tag("AppRatingUiHelper").i("App review flow has finished")
                // A completed task can still carry an exception; it is logged here, and the
                // callback runs anyway.
                task.exception?.let { Timber.e(Error("Error launching rating flow", it)) }
                callback()
            }

            else -> callback()
        }
    }
}
