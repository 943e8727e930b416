/*
 * Fetches capabilities for one vehicle from vehicleService and turns the NetworkResponse into a
 * Result. On success it maps the response to the returned list and writes the raw response into
 * capabilitiesStore. Failures skip the store update and are logged before being returned.
 */
package capabilities

import com.daldazo.repository.NetworkResponseExtension
import com.daldazo.repository.vehicle.capabilities.VehicleCapabilitiesRepositoryImpl
import com.daldazo.service.http.retrofit.NetworkResponse
import com.daldazo.service.http.vehicle.capabilities.CapabilitiesResponse
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class RefreshCapabilitiesLambda(
    val repository: VehicleCapabilitiesRepositoryImpl,
    val vehicleId: String,
) : suspend (CoroutineScope) -> Result<List<*>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<*>> {
        val networkResponse = repository.vehicleService.getCapabilities(vehicleId)
        // Every error variant goes through NetworkResponseExtension.toResultError, so ApiError,
        // NetworkError and UnknownError all take one failure path.
        val responseLike: Result<CapabilitiesResponse> = when (networkResponse) {
            is NetworkResponse.Success -> Result.success(networkResponse.value)

            is NetworkResponse.ApiError,
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> NetworkResponseExtension.toResultError(networkResponse)
        }
        return responseLike.map { capabilitiesResponse ->
            val mapped = repository.map(capabilitiesResponse)
            // Result.map does not catch exceptions. If repository.map throws, the exception leaves
            // invoke before this update runs, and onFailure does not log it.
            repository.capabilitiesStore.update(vehicleId, capabilitiesResponse)
            mapped
        }.onFailure { capError ->
            Timber.e(Error("Error refreshing capabilities", capError))
        }
    }
}
