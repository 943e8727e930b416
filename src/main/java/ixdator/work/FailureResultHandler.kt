/*
 * Serves as the onCancellation handler for a resumed failure result; it receives the cause, result
 * and context and does nothing with them.
 */
package ixdator.work

import androidx.work.ListenableWorker
import kotlin.coroutines.CoroutineContext

internal object FailureResultHandler : (Throwable, ListenableWorker.Result, CoroutineContext) -> Unit {

        override fun invoke(
            cause: Throwable,
            result: ListenableWorker.Result,
            context: CoroutineContext,
        ) {
        }

    }
