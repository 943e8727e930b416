/*
 * Deletes a vehicle through the HTTP service, trying up to three times one second apart, then
 * checks the response with getUnitOrThrow. Only on success does it drop the vehicle's entry from
 * the stored map of deactivated locations. A thrown exception from the call triggers a retry,
 * while any returned Response counts as a finished attempt.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.repository.VehicleDeletionRepository
import com.daldazo.lib.storage.Store
import com.daldazo.service.http.extensions.getUnitOrThrow
import com.daldazo.service.http.vehicle.VehicleService
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import retrofit2.Response

class VehicleDeletionRepositoryImpl(
    private val service: VehicleService,
    private val locationDeactivatedModalStore: Store<Map<String, Boolean>>,
    private val locationDeactivateId: suspend (String) -> String?,
) : VehicleDeletionRepository {

    override suspend fun deleteVehicle(vin: String): Result<Unit> = retryWithDelay(
        maxRetries = 3,
        delayDuration = 1.seconds,
        errorMessage = "can't delete vehicle",
    ) {
        service.deleteVehicle(vin = vin)
    }.mapCatching {
        it.getUnitOrThrow()
    }.onSuccess {
        removeDeactivatedLocation(vin)
    }

    suspend fun removeDeactivatedLocation(vin: String) {
        // A vin with no mapped location id leaves the store untouched.
        val locationId = locationDeactivateId(vin) ?: return
        // The whole map is copied, edited and written back, so the store is updated even when the
        // key was absent.
        val deactivatedLocationsMap = locationDeactivatedModalStore.current.toMutableMap()
        deactivatedLocationsMap.remove(locationId)
        locationDeactivatedModalStore.update(deactivatedLocationsMap)
    }

    // Tries the call up to maxRetries times, waiting delayDuration after each failed attempt.
    private suspend fun retryWithDelay(
        maxRetries: Int,
        delayDuration: Duration,
        errorMessage: String,
        call: suspend () -> Response<*>,
    ): Result<Response<*>> {
        repeat(maxRetries) {
            runCatching {
                call()
            }.onSuccess {
                // This returns from retryWithDelay itself and ends the repeat loop on the first
                // attempt that does not throw.
                return Result.success(it)
            }
            delay(delayDuration)
        }
        // The caught exceptions are discarded. With 3 retries and 1 second, a call that always
        // throws fails after about 3 seconds of waiting.
        return Result.failure(Error(errorMessage))
    }

    companion object
}
