package com.daldazo.repository.cyretro

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.cyretro.GetServicePartnersByLocationArgs
import com.daldazo.domain.models.cyretro.GetServicePartnersByQueryArgs
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.CyreTroRepository
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.Serializer
import com.daldazo.lib.storage.read
import com.daldazo.lib.ui.utils.extensions.getOrDefault
import com.daldazo.repository.ResponseExtension
import com.daldazo.service.database.servicepartners.CyreTroDao
import com.daldazo.service.cyretro.FavouriteCyreTroService
import com.daldazo.service.cyretro.CyreTroService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Search results are also written to the DAO, and favourites are kept locally as one
 * VIN-to-partner-ID map in cache storage.
 */
internal class CyreTroRepositoryImpl(
    private val favouriteCyreTroService: FavouriteCyreTroService,
    private val cyreTroService: CyreTroService,
    private val mapper: CyreTroMapper,
    private val dao: CyreTroDao,
    private val cacheStorage: CacheStorage,
    private val serializer: Serializer<Map<String, String>>,
    private val selectedVehicle: () -> Flow<Vehicle?>,
) : CyreTroRepository {

    /**
     * Caches a favorite service partner ID for a given vehicle identification number (VIN)
     * in the `MapFavouriteServicePartners` map, ensuring that the data is stored using a
     * specific serializer.
     *
     * @param vin The vehicle identification number (VIN) of the vehicle for which the
     * favorite service partner is being cached.
     * @param cyreTroId The ID of the service partner that is being set as the
     * favorite for the specified vehicle.
     */
    private suspend fun cacheFavoriteCyreTro(vin: String, cyreTroId: String) {
        // The whole map is read, changed and written back, so favourites for other VINs are kept.
        // If nothing is stored yet, it starts empty.
        val map = cacheStorage.read(KEY_FAVORITE_SERVICE_PARTNERS, serializer)
            ?.toMutableMap()
                ?: mutableMapOf()
        // A VIN holds one favourite, so a new ID replaces the old one.
        map[vin] = cyreTroId
        cacheStorage.write(KEY_FAVORITE_SERVICE_PARTNERS, serializer.serialize(map))
    }

    /**
     * Looks up the cached favorite service partner ID for the given VIN and loads
     * the matching partner from the database.
     */
    private suspend fun getFavoriteCyreTroFromCache(vin: String): CyreTro? {
        // A missing map or a missing VIN entry gives null, which getFavoriteCyreTro reports
        // as a failure.
        val map = cacheStorage.read(KEY_FAVORITE_SERVICE_PARTNERS, serializer) ?: return null
        val cyreTroId = map[vin] ?: return null
        // The partner is read from the DAO, which is filled by the search methods.
        return mapper.entityToDomain(dao.getById(cyreTroId))
    }

    override suspend fun clearCache() {
        // Writing null drops the favourites of every VIN at once.
        cacheStorage.write(KEY_FAVORITE_SERVICE_PARTNERS, null)
    }

    override suspend fun findServicePartnersByLocation(
        args: GetServicePartnersByLocationArgs,
    ): Result<List<CyreTro>> {
        val user = mapper.map(
            lat = args.userCoordinates?.latitude,
            lng = args.userCoordinates?.longitude,
        )
        val camera = mapper.map(
            lat = args.cameraCoordinates.latitude,
            lng = args.cameraCoordinates.longitude,
        )
        // Only the current vehicle is taken. If the flow ends without emitting, the VIN is null
        // and the brand falls back to the default.
        val vehicle = selectedVehicle().firstOrNull()
        // Without a query, the search sends no search text.
        val response = if (args.query == null) {
            cyreTroService.searchServicePartnersByCoordinates(
                cameraCoordinates = camera,
                radius = 100.0,
                userCoordinates = user,
                brand = vehicle?.brand.getOrDefault("V"),
                vin = vehicle?.vin
            )
        } else {
            cyreTroService.searchServicePartnersByCoordinates(
                cameraCoordinates = camera,
                radius = 100.0,
                userCoordinates = user,
                query = args.query,
                brand = vehicle?.brand.getOrDefault("V"),
                vin = vehicle?.vin
            )
        }
        val responseBody = response.body()
        // A successful response with a null body also counts as a failure.
        if (!response.isSuccessful || responseBody == null) {
            return Result.failure("Failed to find service partner around '${camera} ${user}'")
        }
        val servicePartners = mapper.responseToDomain(responseBody)
        // Each result is stored so that getCyreTro and favourite lookups can find it later.
        servicePartners.map { partner -> mapper.domainToEntity(partner) }
            .forEach { entity -> dao.insert(entity) }
        return Result.success(servicePartners)
    }

    override suspend fun findServicePartnersByQuery(
        args: GetServicePartnersByQueryArgs,
    ): Result<List<CyreTro>> {
        val user = mapper.map(
            lat = args.latitude,
            lng = args.longitude
        )
        val vehicle = selectedVehicle().firstOrNull()
        // When no user location can be mapped, the search is sent without a location or radius.
        val response = if (user == null) {
            cyreTroService.searchServicePartnersByQuery(
                query = args.query,
                brand = vehicle?.brand.getOrDefault("V"),
                vin = vehicle?.vin
            )
        } else {
            cyreTroService.searchServicePartnersByQuery(
                query = args.query,
                userCoordinates = user,
                radius = 100.0,
                brand = vehicle?.brand.getOrDefault("V"),
                vin = vehicle?.vin
            )
        }
        val responseBody = response.body()
        if (!response.isSuccessful || responseBody == null) {
            return Result.failure("Failed to find service partners with query '${args.query}'")
        }
        val servicePartners = mapper.responseToDomain(responseBody)
        servicePartners.map { partner -> mapper.domainToEntity(partner) }
            .forEach { entity -> dao.insert(entity) }
        return Result.success(servicePartners)
    }

    /**
     * Emits exactly once and then completes.
     */
    override fun getFavoriteCyreTro(vin: String): Flow<Result<CyreTro>> = flow {
        val cyreTro = getFavoriteCyreTroFromCache(vin)
        if (cyreTro != null) emit(Result.success(cyreTro))
        else emit(Result.failure(NullPointerException("No cached service partner found")))
    }

    override fun getCyreTro(id: String): Flow<Result<CyreTro>> = flow {
        // Emits again on every DAO emission. A missing row becomes a failure, and the flow keeps
        // going.
        emitAll(dao.getCyreTroWithId(id).map { entity ->
            // entityToDomain gives null exactly for a missing row.
            when (val cyreTro = mapper.entityToDomain(entity)) {
                null -> Result.failure(NullPointerException("Could not find entity"))
                else -> Result.success(cyreTro)
            }
        })
    }

    override suspend fun setFavoriteCyreTro(
        vin: String,
        cyreTroId: String,
    ): Result<Unit> {
        // The cache is written first, so the local favourite stays even if mapping or the request
        // fails.
        cacheFavoriteCyreTro(vin, cyreTroId)
        val request = mapper.mapToRequest(vin, cyreTroId)
        if (request == null) {
            return Result.failure(
                IllegalArgumentException("Failed to map ID to request: $cyreTroId"),
            )
        }
        val response = favouriteCyreTroService.setFavoriteCyreTro(
            cyreTroId = request,
        )
        // A successful response with no body is a success (Unit); a failed one carries its error.
        return with(ResponseExtension) { response.result() }
    }
}
