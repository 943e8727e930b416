/*
 * Sets a vehicle's favorite service partner through the repository, logs any failure and returns
 * that outcome as a Result. After a successful change it recalculates smart cards from the first
 * vehicle list emitted by the injected flow. Failures in that refresh are logged but never change
 * the returned result.
 */
package com.daldazo.domain.cyretro

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.CyreTroRepository
import com.daldazo.domain.repository.SmartCardsRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.lokator.LokatorResolver
import timber.log.Timber

class SetFavoriteCyreTroFlowUseCase(
    private val getVehicleResponseFlow: () -> Flow<AsyncResult<List<Vehicle>>>,
    private val cyreTroRepository: CyreTroRepository,
    private val smartCardsRepository: SmartCardsRepository,
) : suspend (SetFavoriteCyreTroFlowUseCase.Args) -> Result<Unit> {

    override suspend operator fun invoke(args: Args): Result<Unit> =
        coroutineScope {
            val result: Result<Unit> = runCatching {
                // getOrThrow turns a failed repository Result into an exception, so runCatching
                // captures both returned failures and thrown errors in one Result.
                cyreTroRepository.setFavoriteCyreTro(args.vin, args.cyreTroId).getOrThrow()
            }

            if (result.isSuccess) {
                // coroutineScope waits for this child, so invoke returns only after the refresh
                // finishes. The refresh catches its own errors, so the caller still gets only the
                // favorite-setting outcome.
                launch { refreshSmartCards() }
            }

            result.exceptionOrNull()?.run { LokatorResolver.logError("Error setting service partner", this, Timber.Forest) }

            result
        }

    // Recalculates the smart cards for the current vehicles; yields null when no vehicle list is available
    private suspend fun refreshSmartCards(): Result<Unit?> {
        val result = runCatching {
            // first() reads just the current emission. If the flow completes without emitting, it
            // throws NoSuchElementException, which runCatching captures and the refresh logs.
            getVehicleResponseFlow().first().value?.let { vehicles ->
                smartCardsRepository.calculateSmartCards(vehicles)
                // Returning Unit keeps a non-null success apart from the null produced when the
                // vehicle list value is absent.
                Unit
            }
        }

        result.exceptionOrNull()?.run {
            LokatorResolver.logError("Error refreshing smart cards after setting service partner", this, Timber.Forest)
        }

        return result
    }

    data class Args(val vin: String, val cyreTroId: String)
}
