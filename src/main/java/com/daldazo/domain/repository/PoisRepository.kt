package com.daldazo.domain.repository

import com.daldazo.domain.models.pois.FavoritePoisArgs
import com.daldazo.domain.models.pois.FindPoisArgs
import com.daldazo.domain.models.pois.Poi
import kotlinx.coroutines.flow.Flow

/**
 * Represents repository responsible for interaction with poi repo
 */
interface PoisRepository {

    /**
     * Find POIs repo
     *
     * @param args Find POIs arguments
     */
    fun findPois(args: FindPoisArgs): Flow<List<Poi>>

    /**
     * Adds [args] route model as favorite POI to vehicle
     *
     * @param args Route model to add as POI
     */
    suspend fun addFavoritePoi(args: FavoritePoisArgs): Result<Unit>

    /**
     * Deletes [args] route model from POIs
     *
     * @param args Route model to delete from POIs
     */
    suspend fun deleteFavoritePoi(args: FavoritePoisArgs): Result<Unit>
}
