/*
 * Trip statistics as a nullable flow, plus a one-shot fetch returning Result.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.tripstats.TripStats
import kotlinx.coroutines.flow.Flow

interface TripStatsRepository {
    val tripStats: Flow<TripStats?>
    suspend fun getTripStats(): Result<TripStats>
}
