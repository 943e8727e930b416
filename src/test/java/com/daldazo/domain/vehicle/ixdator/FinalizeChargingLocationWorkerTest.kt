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
        val request = OneTimeWorkRequest.Builder(FinalizeChargingLocationWorker::class.java)
            .setInputData(Data.Builder().putString(FinalizeChargingLocationWorker.ACTION, "Add").build())
            .build()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        workManager.enqueue(request)
        var state: WorkInfo.State? = null
        repeat(100) {
            state = workManager.getWorkInfoById(request.id).get()?.state
            if (state?.isFinished == true) return@repeat
            StartApp.idle()
        }
        assertEquals(WorkInfo.State.FAILED, state)
    }
}
