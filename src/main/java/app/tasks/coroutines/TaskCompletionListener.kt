/*
 * Bridges a completed Play Services task to a suspended coroutine, resuming the continuation once
 * for each completion callback it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.tasks.coroutines

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KClass

/**
 * Resumes [continuation] with the outcome of [task]: its exception, a cancellation, or its result.
 */
class TaskCompletionListener(
    val task: Task<*>,
    val continuation: CancellableContinuationImpl<Any?>,
    val resultClass: KClass<out Throwable>?,
) : OnCompleteListener<Any> {
    /**
     * State is read from task rather than completedTask. An exception takes precedence over
     * cancellation, and the result is read only when the task neither failed nor was cancelled.
     */
    override fun onComplete(completedTask: Task<Any>) {
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel()
            } else {
                val result =
                    if (resultClass == null) task.result else task.getResult(resultClass.java)
                continuation.resume(result)
            }
        } else {
            continuation.resumeWithException(exception)
        }
    }
}
