/*
 * Deletes a departure profile location by id through the repository and, on success, enqueues a
 * one-time FinalizeChargingLocationWorker with the returned request id and the action "Delete", in
 * the same way as the add use case apart from the action text. Success means only that the job was
 * scheduled; the worker's result is not awaited.
 */
package com.daldazo.domain.vehicle.ixdator

import android.content.Context
import com.daldazo.domain.exceptions.GenericException
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.daldazo.domain.repository.TorneToRepository

class DeleteDepartureProfileLocationUseCase(
    private val torneToRepository: TorneToRepository,
    private val context: Context,
) {
    suspend operator fun invoke(
        departureProfileLocationId: Int
    ): Result<Unit> {
        // A failed delete enqueues nothing, while a successful one passes its request id to the
        // worker under REQUEST_ID.
        return torneToRepository.deleteDepartureProfileLocation(departureProfileLocationId).fold(
            onSuccess = { requestId ->
                val dataBuilder = Data.Builder()
                dataBuilder.putString(FinalizeChargingLocationWorker.REQUEST_ID, requestId)
                dataBuilder.putString(FinalizeChargingLocationWorker.ACTION, "Delete")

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
