/*
 * Turns the stored consent into a flow of whether tracking is allowed. It emits true only when
 * consent is no longer required and the recorded decision is true; a null decision gives false.
 */
package com.daldazo.domain.tracking

import com.daldazo.domain.repository.TrackingConsentRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsTrackingConsentedFlowUseCase(private val trackingConsentRepository: TrackingConsentRepository) {

    operator fun invoke(): Flow<Boolean> =
        trackingConsentRepository.trackingConsentFlow.map { entity ->
            // While consent is still required, it counts as not given
            if (entity.consentRequired) {
                false
            } else {
                entity.consentDecision ?: false
            }
        }
}
