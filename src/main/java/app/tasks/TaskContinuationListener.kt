/*
 * Connects a Play services Task to a suspended coroutine: on completion it fails the continuation
 * with the task's exception, cancels it, or resumes it with the result.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

class TaskContinuationListener(
    private val continuation: CancellableContinuation<Any>
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        // let returns Unit when an exception exists, so the elvis branch runs only for tasks
        // without an exception; cancellation is checked before reading the result.
        task.exception?.let(continuation::resumeWithException) ?: continuation.run {
            if (task.isCanceled) cancel() else resume(task.result)
        }
    }
}
