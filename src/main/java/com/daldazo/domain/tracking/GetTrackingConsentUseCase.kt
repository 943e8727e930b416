/*
 * Suspends until the repository returns the stored tracking consent, and passes that value through
 * unchanged.
 */
package com.daldazo.domain.tracking

import com.daldazo.domain.repository.TrackingConsentRepository

class GetTrackingConsentUseCase (
    private val trackingConsentRepository: TrackingConsentRepository
) {
    suspend operator fun invoke() = trackingConsentRepository.getTrackingConsent()
}
