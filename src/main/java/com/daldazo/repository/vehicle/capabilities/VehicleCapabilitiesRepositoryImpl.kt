package com.daldazo.repository.vehicle.capabilities

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.repository.NetworkResponseExtension
import com.daldazo.repository.vehicle.status.CapabilityStatusMapper
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.capabilities.CapabilitiesResponse
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import timber.log.Timber

/**
 * Capabilities of the selected vehicle, fetched from the capabilities endpoint and cached per VIN
 * in [localSource]; the capability status comes from the selective status' user capabilities.
 */
class VehicleCapabilitiesRepositoryImpl(
    val vehicleService: VehicleService,
    val selectedVehicleVinStore: SelectedVehicleVinStore,
    val localSource: VehicleCapabilitiesLocalDataSource,
    private val getUserLocaleUseCase: () -> String,
) : VehicleCapabilitiesRepository {

    /** The cached capabilities of the selected vehicle; empty while none are cached for it. */
    override val selectedVehicleCapabilities: Flow<List<VehicleCapabilityParameters>> =
        combine(selectedVehicleVinStore.asFlow(), localSource.flow) { vin, cache ->
            cache?.takeIf { it.vin == vin }?.response?.let(::map).orEmpty()
        }

    /**
     * Without [forceFresh] a cache of the selected vehicle wins over the network; with it the
     * network is tried first and the cache is the fallback.
     */
    override suspend fun getSelectedVehicleCapabilities(forceFresh: Boolean): Result<List<VehicleCapabilityParameters>> {
        val vin = selectedVehicleVinStore.current
            ?: return Result.failure(IllegalArgumentException("No selected vehicle in store"))
        if (!forceFresh) {
            getCachedCapabilitiesIfValid(vin)?.let { return Result.success(it) }
            return fetchCapabilities(vin)
        }
        val fetched = fetchCapabilities(vin)
        if (fetched.isFailure) {
            getCachedCapabilitiesIfValid(vin)?.let {
                Timber.w(Error("Refreshing capabilities failed, returning cache instead", fetched.exceptionOrNull()))
                return Result.success(it)
            }
        }
        return fetched
    }

    override suspend fun getCapabilitiesStatus(vehicleVin: String): Result<CapabilityStatus> =
        NetworkResponseExtension.runCatching {
            vehicleService.selectiveVehicleStatus(getUserLocaleUseCase(), vehicleVin, SelectiveStatusJob.UserCapabilities.job)
        }.map { CapabilityStatusMapper.map(it.userCapabilities?.capabilitiesStatus?.value) }

    /** The cached capabilities when the cache holds a response for [vin]. */
    fun getCachedCapabilitiesIfValid(vin: String): List<VehicleCapabilityParameters>? =
        localSource.current?.takeIf { it.vin == vin }?.response?.let(::map)

    /** Fetches and maps the capabilities of [vin]; the raw response is cached only on success. */
    suspend fun fetchCapabilities(vin: String): Result<List<VehicleCapabilityParameters>> =
        NetworkResponseExtension.runCatching { vehicleService.getCapabilities(vin) }
            .map { response ->
                val mapped = map(response)
                localSource.update(vin, response)
                mapped
            }
            .onFailure { Timber.e(Error("Error refreshing capabilities", it)) }

    /** Ids with no matching [Capability] become Invalid and keep the received id as idValue. */
    fun map(response: CapabilitiesResponse): List<VehicleCapabilityParameters> =
        response.capabilities.map { capability ->
            VehicleCapabilityParameters(
                id = Capability.values().find { it.value == capability.id } ?: Capability.Invalid,
                parameters = emptyMap(),
                statuses = capability.status?.map { it.toString() },
                idValue = capability.id,
            )
        }
}
