/*
 * Handler passed when the work fails for a missing request action; if called on cancellation after
 * resume, it takes no action.
 */
package ixdator.work

import androidx.work.ListenableWorker
import kotlin.coroutines.CoroutineContext

internal object MissingActionResultHandler : (Throwable, ListenableWorker.Result, CoroutineContext) -> Unit {

    override fun invoke(
        cause: Throwable,
        result: ListenableWorker.Result,
        context: CoroutineContext,
    ) {
    }

}
