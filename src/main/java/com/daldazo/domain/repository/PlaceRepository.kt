package com.daldazo.domain.repository

import com.daldazo.domain.models.places.Place
import com.daldazo.domain.models.places.SearchPlacesArgs
import kotlinx.coroutines.flow.Flow

/**
 * Represents repository handling searching of places
 */
interface PlaceRepository {

    /**
     * Returns saved places sorted by last added
     */
    fun getSearchHistoryPlaces(): Flow<List<Place>>

    /**
     * Adds place to search history
     *
     * @param place Place to be added to history
     */
    suspend fun addPlaceToSearchHistory(place: Place)

    /**
     * Search places
     *
     * @param args Arguments for the search
     */
    suspend fun searchPlaces(args: SearchPlacesArgs): Result<List<Place>>
}
