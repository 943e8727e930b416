@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.daldazo.service.location.utils

import app.tasks.coroutines.TaskCompletionListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

/**
 * Extension function suspends the current coroutine for waiting for task completion.
 * For an already completed task, [klass] is passed on to [Task.getResult] when given.
 */
suspend fun <T> Task<T>.await(klass: KClass<out Throwable>? = null): T {
    // A completed task is resolved at once without suspending. A stored exception wins over
    // cancellation, and only an unfinished task registers a completion listener.
    if (isComplete) {
        val taskException = exception
        return if (taskException != null) {
            throw taskException
        } else if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            when (klass) {
                null -> result
                else -> getResult(klass.java)
            }
        }
    }
    return suspendCancellableCoroutine<T> { cont ->
        addOnCompleteListener(TaskCompletionListener(this, cont as CancellableContinuationImpl<Any?>, klass) as OnCompleteListener<T>)
    }
}
