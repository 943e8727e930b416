/*
 * Stores the user's tracking consent choice through the repository. It suspends, so it must be
 * called from a coroutine.
 */
package com.daldazo.domain.tracking

import com.daldazo.domain.repository.TrackingConsentRepository

class SetTrackingConsentUseCase(private val trackingConsentRepository: TrackingConsentRepository) {

    suspend operator fun invoke(isConsented: Boolean) = trackingConsentRepository.setTrackingConsent(isConsented)
}
