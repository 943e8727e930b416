package com.daldazo.repository.tripstats

import com.daldazo.domain.repository.TripStatsRepository
import com.daldazo.domain.tripstats.TripStats
import com.daldazo.service.http.vehicle.tripstats.TripStatsService
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import retrofit2.HttpException
import timber.log.Timber

/**
 * Trip statistics of the selected vehicle. The last fetched statistics are kept with the VIN they
 * belong to, so [tripStats] gives null for any other selected vehicle until they are fetched.
 */
class TripStatsRepositoryImpl(
    private val selectedVehicleVinStore: SelectedVehicleVinStore,
    private val tripStatsService: TripStatsService,
    private val tripStatsMapper: TripStatsMapper,
) : TripStatsRepository {

    private val lastTripStats = MutableStateFlow<Pair<String, TripStats>?>(null)

    override val tripStats: Flow<TripStats?> =
        combine(selectedVehicleVinStore.asFlow(), lastTripStats) { vin, last ->
            last?.takeIf { it.first == vin }?.second
        }

    override suspend fun getTripStats(): Result<TripStats> = runCatching {
        val vin = selectedVehicleVinStore.current ?: error("No vehicle selected")
        val response = tripStatsService.getTripStats(vin)
        val body = response.body()
        if (!response.isSuccessful || body == null) throw HttpException(response)
        tripStatsMapper.map(body.data).also { lastTripStats.value = vin to it }
    }.onFailure {
        Timber.e(it, "Couldn't get trip statistics")
    }
}
