/*
 * Bridges the worker's input data to a flow of results and suspends until an outcome arrives, then
 * yields the matching WorkManager result. The request action is parsed first, and a missing action
 * or missing request id ends the work with failure at once. Otherwise a job on the IO dispatcher
 * collects the finalize flow through ResultToWorkerResultCollector, which resumes the
 * continuation. Cancelling the worker cancels that job through the registered handler.
 */
package ixdator.work

import androidx.work.ListenableWorker
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.vehicle.ixdator.FinalizeChargingLocationWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun FinalizeChargingLocationWorker.WorkerDoWorkCoroutine(
    scope: CoroutineScope,
): ListenableWorker.Result {
    return suspendCancellableCoroutine { completion ->
        val requestIdInput = inputData.getString("requestId")
        val requestActionInput = inputData.getString("request_action")

        val requestAction = requestActionInput?.let {
            // valueOf needs the exact name of an enum constant; an unknown string throws instead
            // of resuming with failure.
            IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation.Action.valueOf(value = it)
        } ?: run {
            completion.resume(value = ListenableWorker.Result.failure(), onCancellation = MissingActionResultHandler)
            // Returning here keeps the request id branch below from trying to resume the
            // continuation a second time.
            return@suspendCancellableCoroutine
        }

        requestIdInput?.let { requestId ->
            val coroutineJob = CoroutineScope(context = Dispatchers.IO).launch {
                finalizeAddDepartureProfileLocationUseCase(
                    requestId = requestId,
                    requestAction = requestAction,
                ).distinctUntilChanged().collect(collector = ResultToWorkerResultCollector(completion))
            }
            // The job runs in a scope of its own, so this link is what stops the collection when
            // the work is cancelled.
            completion.invokeOnCancellation(handler = CancelJobOnCancellation(coroutineJob))
        } ?: run {
            completion.resume(value = ListenableWorker.Result.failure(), onCancellation = MissingRequestIdResultHandler)
        }
    }
}
