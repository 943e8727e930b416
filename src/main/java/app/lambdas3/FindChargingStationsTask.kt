/*
 * Searches for charging stations around the location in args, marks favorites, and caches the
 * results. The request combines the radius, the coordinates and the charging filters. The search
 * and the favorites fetch start together in the given scope. On success, each station's status
 * goes to the repository's updater, and the stations are stored in the cache tagged with
 * searchType.
 */
package app.lambdas3

import com.daldazo.domain.models.pois.ChargingStation
import com.daldazo.domain.models.pois.FindPoisArgs
import com.daldazo.repository.poi.PoisRepositoryImpl
import com.daldazo.service.http.poi.PoiSearchRequest
import com.daldazo.service.http.poi.PoiSearchResponse
import diagnostics.FailureReporting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import logging.ErrorLogging
import retrofit2.Response
import timber.log.Timber

class FindChargingStationsTask(
    private val repository: PoisRepositoryImpl,
    private val args: FindPoisArgs,
    private val searchType: String
) {
    suspend fun run(scope: CoroutineScope): Result<List<ChargingStation>?> {
        val searchCriteria = PoiSearchRequest.SearchCriteria(
            radius = args.radius,
            latitude = args.coordinates.latitude,
            longitude = args.coordinates.longitude
        )
        val chargingTypeFilters = repository.buildChargingTypeFilters(args.filterBundle.chargingStationFilters)
        val requestBody = PoiSearchRequest(
            poiCharacteristicFilter = listOf(chargingTypeFilters),
            searchCriteria = searchCriteria,
        )

        // Both calls start before either is awaited, so they overlap. runCatching turns a thrown
        // exception into a failed Result instead of letting it escape the async.
        val requestAsync = scope.async { kotlin.runCatching { repository.poiSearchService.searchPois(requestBody) } }
        val favoritesAsync = scope.async {
            kotlin.runCatching {
                repository.favoriteStationsService.getFavoriteChargingStations()
            }.onFailure {
                ErrorLogging.logError("Couldn't get favorite charging stations", it, Timber)
            }
        }
        val requestResult = requestAsync.await()

        // Favorites are only awaited once the search itself has succeeded
        val result = requestResult.map { response ->
            val favoritesResult = favoritesAsync.await()
            // If the favorites fetch fails or returns no IDs, the stations are mapped against an
            // empty list and are still returned.
            mapChargingStations(response, favoritesResult.getOrNull()?.data?.chargingStationIds.orEmpty())
        }

        // A null list (no body, poisData or chargingPois) skips the status updates and the cache
        // insert.
        result.onSuccess { stations ->
            Timber.d("Adding or updating ${stations?.size} charging stations to cache")
            stations?.forEach { station ->
                repository.stationStatusUpdater(station.id, station.status)
            }
            stations?.let {
                val cacheItems = it.map { station -> repository.mapper.map(station, searchType) }
                repository.poiCacheDao.insertItems(cacheItems)
            }
        }

        result.onFailure {
            FailureReporting.logFailure("Failed to query charging stations API", it, Timber)
        }

        return result
    }

    private fun mapChargingStations(response: Response<PoiSearchResponse>?, chargingStationIds: List<String>): List<ChargingStation>? {
        // Any null step in the body chain yields null, and stations the mapper maps to null are
        // dropped.
        return response?.body()?.poisData?.chargingPois?.mapNotNull { repository.mapper.map(it, chargingStationIds) }
    }
}
