/*
 * Serves map POIs from the local cache while refreshing it from the network, and keeps favorite
 * flags in step with the favorites service. findPois derives one cache key from the filter bundle.
 * It uses that key both for the rows the background search writes and for the query it returns, so
 * fresh results arrive through the same flow. The private helpers turn domain filters into the
 * search request's category, setting empty, false or zero filters to null. Favorite changes reach
 * the cache only after the remote call succeeds; any failure is logged and returned as a failed
 * Result.
 */
package com.daldazo.repository.poi

import com.daldazo.domain.models.filters.ChargingStationFilters
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.pois.ChargingStation
import com.daldazo.domain.models.pois.ChargingStationStatus
import com.daldazo.domain.models.pois.FavoritePoisArgs
import com.daldazo.domain.models.pois.FindPoisArgs
import com.daldazo.domain.models.pois.GasStation
import com.daldazo.domain.models.pois.Poi
import com.daldazo.domain.repository.PoisRepository
import com.daldazo.service.database.pois.PoiCacheDao
import com.daldazo.service.database.pois.PoiIsFavoriteEntity
import com.daldazo.service.http.poi.FuelTypes
import com.daldazo.service.http.poi.PoiSearchRequest
import com.daldazo.service.http.poi.PoiSearchService
import com.daldazo.service.http.profile.FavoriteStationsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

private typealias Rectangle = com.daldazo.domain.models.platform.Rectangle

/**
 * POIs of the map: each search is sent to the POI search service (with the user's favorites read
 * alongside) and its results are written to the POI cache; callers observe the cache, so they see
 * what was cached before at once and the fresh results when they arrive. The charging status of a
 * station is kept in memory ([storePoi], [getCachedPoi]) rather than in the cache.
 */
class PoisRepositoryImpl(
    private val poiSearchService: PoiSearchService,
    private val poisMapper: PoisMapper,
    private val poiCacheDao: PoiCacheDao,
    private val coroutineScope: CoroutineScope,
    private val getCachedPoi: (String) -> Any?,
    private val storePoi: (String, ChargingStationStatus) -> Any?,
    private val favoriteStationService: FavoriteStationsService,
    private val filterDelegate: IsOpenNowFilterDelegate,
) : PoisRepository {

    /**
     * Every call starts a new background search, even when one with the same key is still running.
     * The search's Result is discarded, so failures are only logged.
     */
    override fun findPois(args: FindPoisArgs): Flow<List<Poi>> {
        // The same key is used for writing and reading. If the two diverged, fresh results would
        // be cached where this query never looks.
        val (cacheKey, favoritesOnly) = poisMapper.map(args.filterBundle)
        val isGasStation = args.filterBundle.filterType == MapFilterBundle.FilterType.GasStation
        // Launched on the injected scope rather than tied to the returned flow, so stopping
        // collection does not cancel the search.
        coroutineScope.launch {
            if (isGasStation) {
                findGasStations(this, args, cacheKey, args.filterBundle.combustionFilters.isOpenNow)
            } else {
                findChargingStations(this, args, cacheKey)
            }
        }
        val type = if (isGasStation) PoiCacheType.GasStation else PoiCacheType.ChargingStation
        // Rows are selected by type, key, favorites-only flag and radius around the coordinates.
        // Rows that fail to deserialize are dropped. A stored status that is not a
        // ChargingStationStatus counts as missing and becomes Unknown.
        return poiCacheDao.findCachedPois(
            type = type.type,
            filter = cacheKey,
            favoritesOnly = favoritesOnly,
            latitude = args.coordinates.latitude,
            longitude = args.coordinates.longitude,
            radius = args.radius,
        ).map { entities ->
            entities.mapNotNull { entity ->
                poisMapper.map(entity) { id -> getCachedPoi(id) as? ChargingStationStatus }
            }
        }
    }

    /**
     * The favorites service is called first. The cache row is flagged only when that call
     * succeeds, so a failure leaves the cache unchanged.
     */
    override suspend fun addFavoritePoi(args: FavoritePoisArgs): Result<Unit> = runCatching {
        val response = when (args.poiType) {
            FavoritePoisArgs.PoiType.ChargingStation -> favoriteStationService.addFavoriteChargingStation(args.id)
            FavoritePoisArgs.PoiType.FuelStation -> favoriteStationService.addFavoriteFuelStation(args.id)
        }
        // Turns a non-success status into an exception, so it ends as a failed Result just like a
        // network error.
        if (!response.isSuccessful) throw HttpException(response)
        poiCacheDao.updateIsFavorite(PoiIsFavoriteEntity(id = args.id, isFavorite = true))
    }.onFailure {
        Timber.e(it, "Failed to add favorite POI ${args.id}")
    }

    /**
     * Mirrors addFavoritePoi, clearing the row's flag only after the service confirms the removal.
     */
    override suspend fun deleteFavoritePoi(args: FavoritePoisArgs): Result<Unit> = runCatching {
        val response = when (args.poiType) {
            FavoritePoisArgs.PoiType.ChargingStation -> favoriteStationService.removeFavoriteChargingStation(args.id)
            FavoritePoisArgs.PoiType.FuelStation -> favoriteStationService.removeFavoriteFuelStation(args.id)
        }
        if (!response.isSuccessful) throw HttpException(response)
        poiCacheDao.updateIsFavorite(PoiIsFavoriteEntity(id = args.id, isFavorite = false))
    }.onFailure {
        Timber.e(it, "Failed to delete favorite POI ${args.id}")
    }

    /**
     * Searches gas stations and the favorite fuel stations at the same time; the stations (those
     * open now when [isOpenNow]) are cached under [cacheKey]. A failed favorites request leaves
     * every station a non-favorite; a failed search caches nothing.
     */
    private suspend fun findGasStations(
        scope: CoroutineScope,
        args: FindPoisArgs,
        cacheKey: String?,
        isOpenNow: Boolean,
    ): Result<List<GasStation>?> {
        val request = PoiSearchRequest(
            categories = listOf(buildFuelTypeFilters(args.filterBundle.combustionFilters)),
            searchCriteria = searchCriteria(args),
        )
        // Both requests start before either is awaited, so they run concurrently. Favorites are
        // awaited only after the search succeeds.
        val search = scope.async { runCatching { poiSearchService.searchPois(request) } }
        val favorites = scope.async {
            runCatching { favoriteStationService.getFavoriteFuelStations() }
                .onFailure { Timber.e(it, "Couldn't get favorite fuel stations") }
        }
        return search.await().mapCatching { response ->
            if (!response.isSuccessful) throw HttpException(response)
            // A missing body, data or id list gives an empty list, so every station is mapped as a
            // non-favorite.
            val favoriteIds = favorites.await().getOrNull()?.data?.fuelStationIds.orEmpty()
            response.body()?.poisData?.fuelPois?.mapNotNull { poisMapper.map(it, favoriteIds) }
        }.onSuccess { gasStations ->
            Timber.d("Adding or updating ${gasStations?.size} gas stations to cache")
            // A null result from the delegate skips the insert. Each kept station becomes a row
            // tagged with cacheKey.
            filterDelegate.filterData(isOpenNow, gasStations)
                ?.map { poisMapper.map(it, cacheKey) }
                ?.let { poiCacheDao.insertItems(it) }
        }.onFailure {
            Timber.e(it, "Failed to query gas stations API")
        }
    }

    /**
     * Searches charging stations and the favorite charging stations at the same time; each
     * station's status is kept in memory and the stations are cached under [cacheKey].
     */
    private suspend fun findChargingStations(
        scope: CoroutineScope,
        args: FindPoisArgs,
        cacheKey: String?,
    ): Result<List<ChargingStation>?> {
        val request = PoiSearchRequest(
            categories = listOf(buildChargingTypeFilters(args.filterBundle.chargingStationFilters)),
            searchCriteria = searchCriteria(args),
        )
        val search = scope.async { runCatching { poiSearchService.searchPois(request) } }
        val favorites = scope.async {
            runCatching { favoriteStationService.getFavoriteChargingStations() }
                .onFailure { Timber.e(it, "Couldn't get favorite charging stations") }
        }
        // Favorites are awaited only once the search response is known to be successful, as in
        // findGasStations.
        return search.await().mapCatching { response ->
            if (!response.isSuccessful) throw HttpException(response)
            val favoriteIds = favorites.await().getOrNull()?.data?.chargingStationIds.orEmpty()
            // A missing body or POI list gives null. That propagates as a successful null Result,
            // and nothing is cached.
            response.body()?.poisData?.chargingPois?.mapNotNull { poisMapper.map(it, favoriteIds) }
        }.onSuccess { stations ->
            Timber.d("Adding or updating ${stations?.size} charging stations to cache")
            // Statuses are stored before the rows are inserted. Readers of the new rows therefore
            // find the live status, since the row itself holds Unknown.
            stations?.forEach { storePoi(it.id, it.status) }
            stations?.map { poisMapper.map(it, cacheKey) }?.let { poiCacheDao.insertItems(it) }
        }.onFailure {
            Timber.e(it, "Failed to query charging stations API")
        }
    }

    /**
     * Arguments are positional: radius, latitude, longitude. Their order must match
     * SearchCriteria's constructor.
     */
    private fun searchCriteria(args: FindPoisArgs) = PoiSearchRequest.SearchCriteria(
        args.radius,
        args.coordinates.latitude,
        args.coordinates.longitude,
    )

    /**
     * Values are joined into one comma string. Diesel and Super expand to several values, so
     * Diesel plus Adblue gives the diesel values followed by ",adblue". With no fuel types
     * selected, type is null.
     */
    private fun buildFuelTypeFilters(filters: CombustionFilters) = PoiSearchRequest.Category(
        name = FUEL_CATEGORY,
        filters = PoiSearchRequest.Filters(
            type = filters.fuelTypes.joinToString(",") { fuelTypeValue(it) }.ifEmpty { null },
        ),
    )

    /**
     * Each filter is null unless active: empty lists, false flags and zero or negative power are
     * left null. Partners are sent as one comma-joined string, while the other filters are sent as
     * lists.
     */
    private fun buildChargingTypeFilters(filters: ChargingStationFilters) = PoiSearchRequest.Category(
        name = CHARGING_CATEGORY,
        filters = PoiSearchRequest.Filters(
            authType = filters.authTypes.map { it.value }.ifEmpty { null },
            available = filters.available.takeIf { it },
            cpos = filters.chargePointOperators.map { it.value }.ifEmpty { null },
            freeOfCharge = filters.isFreeOfCharge.takeIf { it },
            minChargingPower = filters.chargingPowerKw.takeIf { it > 0 },
            msps = filters.mobilityServiceProviders.map { it.value }.ifEmpty { null },
            plugType = filters.plugTypes.map { it.value }.ifEmpty { null },
            vwGroupPartners = filters.selectedPartners.joinToString(",") { it.value }.ifEmpty { null },
        ),
    )

    /**
     * The search's value for a fuel filter; Diesel and Super stand for several fuel types.
     */
    private fun fuelTypeValue(fuelType: CombustionFilters.FuelType): String = when (fuelType) {
        CombustionFilters.FuelType.Diesel -> FuelTypes.diesel.joinToString(",")
        CombustionFilters.FuelType.Super -> FuelTypes.petrolSuper.joinToString(",")
        CombustionFilters.FuelType.SuperE10 -> "petrol_e10"
        CombustionFilters.FuelType.SuperE85 -> "petrol_e85"
        CombustionFilters.FuelType.SuperPlus -> "petrol_super_plus"
        CombustionFilters.FuelType.Cng -> FuelTypes.Gas.Cng.value
        CombustionFilters.FuelType.Lpg -> FuelTypes.Gas.Lpg.value
        CombustionFilters.FuelType.Adblue -> "adblue"
    }

    /**
     * Category names sent in every search request, one per POI kind.
     */
    private companion object {
        const val FUEL_CATEGORY = "fuel"
        const val CHARGING_CATEGORY = "charging"
    }
}
