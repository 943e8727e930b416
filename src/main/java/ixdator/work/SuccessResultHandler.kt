/*
 * Handler passed with a success result; if the continuation is already cancelled when resumed, it
 * is called and does nothing.
 */
package ixdator.work

import androidx.work.ListenableWorker
import kotlin.coroutines.CoroutineContext

internal object SuccessResultHandler : (Throwable, ListenableWorker.Result, CoroutineContext) -> Unit {

    override fun invoke(
        cause: Throwable,
        result: ListenableWorker.Result,
        context: CoroutineContext,
    ) {
    }

}
