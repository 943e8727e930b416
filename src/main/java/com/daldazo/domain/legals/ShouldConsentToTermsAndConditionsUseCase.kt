/*
 * Emits whether the user must still be asked to accept legal texts: true only while the given keys
 * have texts in request-consent status and no user legal settings are stored yet.
 */
package com.daldazo.domain.legals

import com.daldazo.domain.models.legals.ConsentStatus
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ShouldConsentToTermsAndConditionsUseCase(
    private val userLegalSettingsRepository: UserLegalSettingsRepository,
    private val legalTextRepository: LegalTextRepository,
) : (Set<LegalTextKey>) -> Flow<Boolean> {

    override operator fun invoke(keys: Set<LegalTextKey>): Flow<Boolean> {
        // hasUserLegalSettings is checked again only when this upstream flow emits, so saving
        // settings changes the output at the next emission; distinctUntilChanged drops repeats,
        // e.g. true, true, false is emitted as true, false.
        return legalTextRepository.hasBravoVioByStatus(keys, ConsentStatus.RequestConsent)
            .map { hasConsentRequests -> !userLegalSettingsRepository.hasUserLegalSettings() && hasConsentRequests }
            .distinctUntilChanged()
    }
}
