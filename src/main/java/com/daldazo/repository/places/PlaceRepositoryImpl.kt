/*
 * Serves place search and search history. A search calls the HTTP service with the device locale,
 * a fixed radius and the caller's query, then maps the response to domain places. History is
 * written by mapping a place to an entity through the DAO, and it is read as a Flow that re-maps
 * the stored list on each emission.
 */
package com.daldazo.repository.places

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.places.Place
import com.daldazo.domain.models.places.SearchPlacesArgs
import com.daldazo.domain.repository.PlaceRepository
import com.daldazo.service.database.search.PlaceDao
import com.daldazo.service.http.places.PlaceService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Locale

class PlaceRepositoryImpl(
    private val service: PlaceService,
    private val dao: PlaceDao,
    private val mapper: PlaceMapper
) : PlaceRepository {
    override suspend fun addPlaceToSearchHistory(place: Place) {
        dao.insertItemDeletingExtraItems(mapper.domainToEntity(place))
    }

    override fun getSearchHistoryPlaces(): Flow<List<Place>> {
        return dao.getAll().map { mapper.entitiesToDomainList(it) }
    }

    override suspend fun searchPlaces(args: SearchPlacesArgs): Result<List<Place>> {
        // For example, Locale.US gives "en_US".
        val locale = Locale.getDefault().toString()
        with(args) {
            // Exceptions thrown by the service call are not caught here and reach the caller.
            val response = service.searchPlaces(locale, latitude, longitude, SEARCH_RADIUS, searchQuery)
            val places = response.body()
            // Both checks are needed: a successful status with a null body still yields a failure.
            return if (response.isSuccessful && places != null) {
                Result.success(mapper.responseToDomain(places))
            } else {
                Result.failure("Failed to find places for location '$latitude, $longitude'")
            }
        }
    }
}
