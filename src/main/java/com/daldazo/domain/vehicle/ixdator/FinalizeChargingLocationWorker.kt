package com.daldazo.domain.vehicle.ixdator

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ixdator.work.WorkerDoWorkCoroutine
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FinalizeChargingLocationWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {
    companion object {
        const val REQUEST_ID = "requestId"
        const val ACTION = "request_action"
    }

    internal val finalizeAddDepartureProfileLocationUseCase: FinalizeDepartureProfileLocationUseCase by inject()
    private val updatePendingRdpLocalDataSourceUseCase: UpdatePendingRdpLocalDataSourceUseCase by inject()

    /**
     * Finalization is capped at three minutes. Only a timeout reaches the catch; other exceptions
     * leave doWork.
     */
    override suspend fun doWork(): Result = try {
        // Without a request id or action there is nothing to finalize, and failure() ends the
        // work without a retry; otherwise the first finished result of the request decides.
        withTimeout(3.minutes) { WorkerDoWorkCoroutine(this) }
    } catch (e: TimeoutCancellationException) {
        // This may be null here too. It is passed on as is, and the work still ends as failure.
        val requestId = inputData.getString(REQUEST_ID)
        updatePendingRdpLocalDataSourceUseCase(requestId)
        Result.failure()
    }
}
