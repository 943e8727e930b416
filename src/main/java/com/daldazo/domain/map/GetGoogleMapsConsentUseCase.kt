/*
 * Reports whether Google Maps consent is given. It follows the banner-enabled flag and uses the
 * repository's consent flow only while the banner is enabled.
 */
package com.daldazo.domain.map

import com.daldazo.domain.repository.MapRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class GetGoogleMapsConsentUseCase(
    private val mapRepository: MapRepository,
    private val isGoogleMapsConsentBannerEnabledUseCase: () -> Flow<Boolean>,
) {

    /**
     * transformLatest cancels the previous inner flow whenever the flag changes.
     */
    operator fun invoke(): Flow<Boolean> =
        isGoogleMapsConsentBannerEnabledUseCase().transformLatest { isConsentBannerEnabled ->
            emitAll(
                if (isConsentBannerEnabled) mapRepository.googleConsentFlow
                else flowOf(true) // consent counts as given when the consent banner is disabled
            )
        }
}
