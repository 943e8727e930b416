/*
 * Maps values of a Result flow onto the worker's continuation: a success resumes it with
 * Result.success and a failure with Result.failure.
 */
package ixdator.work

import androidx.work.ListenableWorker
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class ResultToWorkerResultCollector(
    private val completion: CancellableContinuation<ListenableWorker.Result>,
) : FlowCollector<kotlin.Result<Unit>?> {

    override suspend fun emit(value: kotlin.Result<Unit>?) {
        // A null value matches neither branch, so it resumes nothing and the worker keeps waiting
        // for a later emission.
        when {
            value?.isSuccess == true -> completion.resume(value = ListenableWorker.Result.success(), onCancellation = SuccessResultHandler)
            value?.isFailure == true -> completion.resume(value = ListenableWorker.Result.failure(), onCancellation = FailureResultHandler)
        }
    }

}
