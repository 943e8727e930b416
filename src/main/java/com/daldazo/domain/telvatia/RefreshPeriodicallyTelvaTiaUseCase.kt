/*
 * Keeps refreshing the selected vehicle's TelvaTia status on a timer while the app is in the
 * foreground, until the status reports finished. invoke checks the rollout flag, user id, selected
 * vehicle and the current status once. It then launches the refresh job inside coroutineScope, so
 * invoke suspends for the whole life of the loop. foregroundTicks turns foreground changes into
 * ticks. Each tick calls refreshStatus. Moving to the background or reaching a finished status
 * cancels the job, which ends the loop.
 */
package com.daldazo.domain.telvatia

import androidx.annotation.VisibleForTesting
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.lib.flow.tickerFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class RefreshPeriodicallyTelvaTiaUseCase(
    private val profileRepository: ProfileRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val vehicleTelvaTiaRepository: VehicleTelvaTiaRepository,
    private val isHg3TelvaTiaCountriesRolloutEnabledUseCase: () -> Boolean,
    private val appInForegroundFlow: () -> Flow<Boolean>
) {
    @VisibleForTesting
    internal var job: Job? = null

    suspend operator fun invoke() {
        // Returns without starting a job when the rollout check is false, and likewise when the
        // user, user id or selected vehicle is missing.
        if (!isHg3TelvaTiaCountriesRolloutEnabledUseCase.invoke()) return

        val user = profileRepository.user ?: return
        val userId = user.id ?: return
        val selectedVehicle = selectedVehicleRepository.vehicleFlow.first() ?: return
        // A status snapshot is read once here; if it is already finished,
        // restartPeriodicRefreshJob starts nothing.
        val autoIdFlow = vehicleTelvaTiaRepository.telvaTiaStatusFlow.first()

        // coroutineScope waits for its launched children, so invoke only returns after the refresh
        // job completes or is cancelled.
        coroutineScope {
            restartPeriodicRefreshJob(selectedVehicle, autoIdFlow, userId)
        }
    }

    private fun CoroutineScope.restartPeriodicRefreshJob(
        selectedVehicle: Vehicle,
        asyncResult: AsyncResult<TelvaTiaStatus>?,
        userId: String
    ) {
        if (!shouldContinue(asyncResult)) return

        // Cancels any job left from an earlier invoke before storing the new one, so a repeated
        // invoke replaces the previous loop.
        job?.cancel()
        job = launch {
            foregroundTicks(this)
                .flowOn(Dispatchers.IO)
                .collect {
                    vehicleTelvaTiaRepository.refreshStatus(
                        userId,
                        selectedVehicle.vin.orEmpty()
                    )
                }
        }
    }

    private fun foregroundTicks(scope: CoroutineScope): Flow<Unit> {
        // flatMapLatest drops the current ticker whenever the foreground value changes.
        return appInForegroundFlow.invoke().flatMapLatest { inForeground ->
            if (inForeground) {
                tickerFlow(TICK_TIME_MS)
            } else {
                // scope is the launched job's own scope, so this cancel ends the collect;
                // refreshing resumes only through another invoke.
                runCatching { scope.coroutineContext.job.cancel() }
                emptyFlow()
            }
        }.mapNotNull {
            // Stops the periodic refresh once the identification has finished
            val asyncResult = vehicleTelvaTiaRepository.telvaTiaStatusFlow.first()
            // The status is re-read on every tick; a null result or null value keeps the loop
            // going.
            if (shouldContinue(asyncResult)) {
                Unit
            } else {
                runCatching { scope.coroutineContext.job.cancel() }
                null
            }
        }
    }

    private fun shouldContinue(result: AsyncResult<TelvaTiaStatus>?): Boolean {
        val status = result?.value
        // For example, a null result gives true, while a status whose isFinished() is true gives
        // false.
        return status == null || !status.isFinished()
    }
}
