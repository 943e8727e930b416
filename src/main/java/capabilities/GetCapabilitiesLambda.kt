/*
 * Resolves the capability list for the vehicle currently selected in the store, and forceRefresh
 * decides whether the cache or the network comes first. Without forceRefresh a valid cache wins,
 * and the network is asked only on a miss. With it the network is asked first, and a valid cache
 * only covers a failed request.
 */
package capabilities

import com.daldazo.repository.vehicle.capabilities.VehicleCapabilitiesRepositoryImpl
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class GetCapabilitiesLambda(
    val repository: VehicleCapabilitiesRepositoryImpl,
    val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Result<List<*>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<*>> {
        val vehicleId: String? = repository.selectedVehicleVinStore.current
        // With no selected vehicle nothing is fetched or read from the cache, and the caller gets
        // a failure carrying IllegalArgumentException.
        if (vehicleId == null) {
            return Result.failure(IllegalArgumentException("No selected vehicle in store"))
        }
        if (!forceRefresh) {
            val cachedCaps = repository.getCachedCapabilitiesIfValid(vehicleId)
            if (cachedCaps != null) {
                return Result.success(cachedCaps)
            }
            return repository.fetchCapabilities(vehicleId)
        }
        var result2: Result<List<*>> = repository.fetchCapabilities(vehicleId)
        if (result2.isFailure) {
            // A failed refresh falls back to a still valid cache
            val cachedCaps2 = repository.getCachedCapabilitiesIfValid(vehicleId)
            // If the cache is missing or no longer valid, the original refresh failure is returned
            // unchanged.
            if (cachedCaps2 != null) {
                // The warning keeps the refresh exception as its cause, so the log shows why the
                // network call failed.
                Timber.w(
                    Error(
                        "Refreshing capabilities failed, returning cache instead",
                        result2.exceptionOrNull()
                    )
                )
                result2 = Result.success(cachedCaps2)
            }
        }
        return result2
    }
}
