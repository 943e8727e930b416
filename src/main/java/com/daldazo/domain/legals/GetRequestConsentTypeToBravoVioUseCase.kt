/*
 * Merges two repository flows about RequestConsent texts for the given keys into one request type.
 * combine waits until both sources have emitted, then emits again whenever either one changes.
 * debounce keeps only a value that stays unchanged for 100 ms, and distinctUntilChanged drops
 * repeated values.
 */
package com.daldazo.domain.legals

import com.daldazo.domain.models.legals.ConsentStatus
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class GetRequestConsentTypeToBravoVioUseCase(
    private val userLegalSettingsRepository: UserLegalSettingsRepository,
    private val legalTextRepository: LegalTextRepository,
) : (Set<LegalTextKey>) -> Flow<LegalTextRequestConsentType> {

    override operator fun invoke(keys: Set<LegalTextKey>): Flow<LegalTextRequestConsentType> {
        // Only [ConsentStatus.RequestConsent] is checked.
        val requestedStatus = ConsentStatus.RequestConsent

        return combine(
            legalTextRepository.hasBravoVioByStatus(keys, requestedStatus),
            legalTextRepository.hasMoreLegalVersionsByStatus(keys, requestedStatus),
        ) { hasAnyRequestConsentText, hasMoreThanOneRequestConsentText ->
            when {
                // The first flag is checked first, so None is returned even when the second flag
                // is true.
                !hasAnyRequestConsentText -> LegalTextRequestConsentType.None
                // Any matching text gives Revoked when the second flag is true and Updated when it
                // is false.
                hasMoreThanOneRequestConsentText -> LegalTextRequestConsentType.Revoked
                else -> LegalTextRequestConsentType.Updated
            }
        }.debounce(DEBOUNCE_SHOULD_CONSENT_MS).distinctUntilChanged()
    }
}
