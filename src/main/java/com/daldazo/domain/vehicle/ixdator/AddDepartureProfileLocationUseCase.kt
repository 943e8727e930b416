/*
 * Asks the repository to add a departure profile location and, when that call succeeds, schedules
 * a one-time FinalizeChargingLocationWorker through WorkManager, giving it the returned request id
 * and the action "Add". The caller gets success as soon as the job is enqueued, not when the
 * worker finishes, so any later outcome is handled by the worker alone.
 */
package com.daldazo.domain.vehicle.ixdator

import android.content.Context
import com.daldazo.domain.exceptions.GenericException
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.repository.TorneToRepository

/**
 * The context is used only to get the WorkManager instance.
 */
class AddDepartureProfileLocationUseCase(
    private val torneToRepository: TorneToRepository,
    private val context: Context,
) {
    suspend operator fun invoke(
        departureProfileLocation:
        IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
    ): Result<Unit> {
        // On success the repository's value is the request id, which goes into the worker's input
        // data under REQUEST_ID; a repository failure enqueues no work.
        return torneToRepository.addDepartureProfileLocation(departureProfileLocation).fold(
            onSuccess = { requestId ->
                val dataBuilder = Data.Builder()
                dataBuilder.putString(FinalizeChargingLocationWorker.REQUEST_ID, requestId)
                dataBuilder.putString(FinalizeChargingLocationWorker.ACTION, "Add")

                val oneTimeWorkRequest =
                    OneTimeWorkRequest
                        .Builder(FinalizeChargingLocationWorker::class.java)
                        .setInputData(dataBuilder.build())
                        .build()

                WorkManager
                    .getInstance(context)
                    .enqueue(oneTimeWorkRequest)

                Result.success(Unit)
            },
            onFailure = {
                // The original error is not passed on; a default failure is returned
                Result.failure(GenericException())
            }
        )
    }
}
