/*
 * Exposes tracking consent as a flow; setting and fetching it report only success or failure
 * through Result<Unit>.
 */
package com.daldazo.domain.repository

import com.daldazo.service.storage.stores.TrackingConsentEntity
import kotlinx.coroutines.flow.Flow

interface TrackingConsentRepository {
    val trackingConsentFlow: Flow<TrackingConsentEntity>
    suspend fun setTrackingConsent(isConsented: Boolean): Result<Unit>
    suspend fun getTrackingConsent(): Result<Unit>
}
