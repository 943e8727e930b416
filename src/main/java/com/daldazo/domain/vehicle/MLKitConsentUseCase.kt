/*
 * Consent counts only when the banner check passes and the repository reports stored consent. Both
 * are re-read on every access, and the repository is skipped when the banner check fails.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.repository.MLKitConsentRepository

class MLKitConsentUseCase(
    private val mlKitConsentRepository: MLKitConsentRepository,
    private val isMLKitBannerEnabledUseCase: () -> Boolean,
) {
    val currentState: Boolean
        get() = isMLKitBannerEnabledUseCase() && mlKitConsentRepository.getMLKitConsent()
}
