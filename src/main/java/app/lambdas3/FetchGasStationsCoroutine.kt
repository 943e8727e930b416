/*
 * Runs a gas station search and a favorites lookup concurrently in the given scope, then maps each
 * fuel POI together with the favorite station ids. On success it filters the stations, maps them
 * with cacheKey and stores them in the cache, and on failure it logs the error. The returned
 * Result is never filtered.
 */
package app.lambdas3

import app.ktor.json.MiscHelpers
import com.daldazo.domain.models.pois.FindPoisArgs
import com.daldazo.domain.models.pois.GasStation
import com.daldazo.repository.poi.PoisRepositoryImpl
import com.daldazo.service.http.poi.PoiSearchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

suspend fun fetchGasStationsCoroutine(
    scope: CoroutineScope,
    repository: PoisRepositoryImpl,
    args: FindPoisArgs,
    cacheKey: String,
    forceUpdate: Boolean
): Result<List<GasStation>?> {
    val searchCriteria = PoiSearchRequest.SearchCriteria(args.radius, args.coordinates.latitude, args.coordinates.longitude)
    val fuelCategories = repository.buildFuelTypeFilters(args.filterBundle.combustionFilters)
    val request = PoiSearchRequest(listOf(fuelCategories), searchCriteria)

    // Both calls start before either is awaited, so they run in parallel, but the favorites call
    // is awaited only when the search succeeds.
    val deferredPois = scope.async { app.lambdas3.PoiSearchLambda(repository, request) }
    val deferredFavorites = scope.async { app.lambdas3.FavoriteFuelStationsFetcher(repository) }

    val poisResult = deferredPois.await()
    val result = if (poisResult.isSuccess) {
        val favorites = deferredFavorites.await().getOrNull()
        // A failed or empty favorites lookup falls back to no ids, so favorites alone can never
        // fail the search result.
        val favoriteIds = favorites?.data?.fuelStationIds ?: emptyList()
        // A missing body or POI list gives a success holding null, and mapNotNull drops POIs that
        // the mapper turns into null.
        Result.success(poisResult.getOrNull()?.body()?.poisData?.fuelPois?.mapNotNull { fuelPoi ->
            repository.poiMapper.map(fuelPoi, favoriteIds)
        })
    } else {
        // A Result that is not a success always carries an exception, so the failure is passed on
        // unchanged.
        Result.failure(poisResult.exceptionOrNull()!!)
    }

    if (result.isSuccess) {
        val gasStations = result.getOrNull()
        Timber.d("Adding or updating ${gasStations?.size} gas stations to cache")
        // Only the cache gets this filtered list, while the caller still receives every mapped
        // station.
        val filteredGasStations = repository.stationFilter.filterData(forceUpdate, gasStations)
        val pois = filteredGasStations?.map { station -> repository.poiMapper.map(station, cacheKey) }
        if (pois != null) {
            repository.poiCacheDao.insertItems(pois)
        }
    }

    result.exceptionOrNull()?.let {
        MiscHelpers.logError("Failed to query gas stations API", it, Timber.Forest)
    }

    return result
}
