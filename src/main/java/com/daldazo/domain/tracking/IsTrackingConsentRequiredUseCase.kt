/*
 * Exposes whether tracking consent still has to be asked. The flow re-emits consentRequired each
 * time the repository's consent flow emits.
 */
package com.daldazo.domain.tracking

import com.daldazo.domain.repository.TrackingConsentRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsTrackingConsentRequiredUseCase(private val trackingConsentRepository: TrackingConsentRepository) {

    operator fun invoke(): Flow<Boolean> =
        trackingConsentRepository.trackingConsentFlow.map { trackingConsentStorage ->
            trackingConsentStorage.consentRequired
        }
}
