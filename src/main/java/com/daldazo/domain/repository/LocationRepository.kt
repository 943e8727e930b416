/*
 * Streams LocationState on request, exposes GPS availability as a Boolean Flow, and requests
 * location permission.
 */
package com.daldazo.domain.repository

import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    fun requestLocationUpdates(): Flow<LocationState>
    val isGpsAvailable: Flow<Boolean>

    suspend fun requestPermission()
}
