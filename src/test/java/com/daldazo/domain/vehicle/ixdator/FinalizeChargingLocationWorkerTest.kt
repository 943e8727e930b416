package com.daldazo.domain.vehicle.ixdator

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.daldazo.lorvenia.HostRunner
import com.daldazo.lorvenia.StartApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The finalization worker runs in the app's WorkManager as the departure-profile location use
 * cases enqueue it; work without the request id to finalize fails instead of waiting.
 */
@RunWith(HostRunner::class)
class FinalizeChargingLocationWorkerTest {

    @Test
    fun workWithoutRequestIdFails() {
        StartApp.launch(null)
        assertEquals(WorkInfo.State.FAILED, run(Data.Builder().putString(FinalizeChargingLocationWorker.ACTION, "Add").build()))
    }

    /** A request id with no pending location cached for it (a fresh install) fails the work too. */
    @Test
    fun workForUncachedRequestFails() {
        StartApp.launch(null)
        val input = Data.Builder()
            .putString(FinalizeChargingLocationWorker.ACTION, "Add")
            .putString(FinalizeChargingLocationWorker.REQUEST_ID, "request-1")
            .build()
        assertEquals(WorkInfo.State.FAILED, run(input))
    }

    private fun run(input: Data): WorkInfo.State? {
        val request = OneTimeWorkRequest.Builder(FinalizeChargingLocationWorker::class.java)
            .setInputData(input)
            .build()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        workManager.enqueue(request)
        var state: WorkInfo.State? = null
        repeat(100) {
            state = workManager.getWorkInfoById(request.id).get()?.state
            if (state?.isFinished == true) return@repeat
            StartApp.idle()
        }
        return state
    }
}
